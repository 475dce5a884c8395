// Stand-in for ML Kit's barcode scanner. ML Kit's engine is a native library for Android devices
// that cannot load on this JVM, so this one reads the bitmap with ZXing's Java core instead: every
// barcode of the formats that the options name (all when none), with ML Kit's format values and a
// bounding box in the upright image.
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.Closeable

class BarcodeScanner internal constructor(options: BarcodeScannerOptions) : Closeable {

  private val formats: Map<Int, BarcodeFormat> =
    if (options.formats.isEmpty() || Barcode.FORMAT_ALL_FORMATS in options.formats) ZXING_FORMATS
    else ZXING_FORMATS.filterKeys { it in options.formats }
  private val mlKitFormats = formats.entries.associate { (mlKit, zxing) -> zxing to mlKit }

  fun process(image: InputImage): Task<List<Barcode>> {
    val bitmap = upright(image)
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    val hints = mapOf(
      DecodeHintType.TRY_HARDER to true,
      DecodeHintType.POSSIBLE_FORMATS to formats.values.toList(),
    )
    val results = try {
      GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(binary, hints)
    } catch (e: NotFoundException) {
      emptyArray()
    }
    val barcodes = results.mapNotNull { result ->
      val format = mlKitFormats[result.barcodeFormat] ?: return@mapNotNull null
      val xs = result.resultPoints.map { it.x.toInt() }
      val ys = result.resultPoints.map { it.y.toInt() }
      val box = if (xs.isEmpty()) null else Rect(xs.min(), ys.min(), xs.max(), ys.max())
      Barcode(result.text, format, box)
    }
    // Unlike ML Kit, whose process works in the background and returns a Task that completes
    // later, this decodes on the calling thread and returns a completed Task.
    return Tasks.forResult(barcodes)
  }

  private fun upright(image: InputImage): Bitmap {
    if (image.rotationDegrees == 0) return image.bitmap
    val matrix = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
    return Bitmap.createBitmap(image.bitmap, 0, 0, image.bitmap.width, image.bitmap.height, matrix, false)
  }

  /**
   * Does nothing, whereas ML Kit's close releases the detector.
   */
  override fun close() {}

  private companion object {
    val ZXING_FORMATS = mapOf(
      Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128,
      Barcode.FORMAT_CODE_39 to BarcodeFormat.CODE_39,
      Barcode.FORMAT_CODE_93 to BarcodeFormat.CODE_93,
      Barcode.FORMAT_CODABAR to BarcodeFormat.CODABAR,
      Barcode.FORMAT_DATA_MATRIX to BarcodeFormat.DATA_MATRIX,
      Barcode.FORMAT_EAN_13 to BarcodeFormat.EAN_13,
      Barcode.FORMAT_EAN_8 to BarcodeFormat.EAN_8,
      Barcode.FORMAT_ITF to BarcodeFormat.ITF,
      Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE,
      Barcode.FORMAT_UPC_A to BarcodeFormat.UPC_A,
      Barcode.FORMAT_UPC_E to BarcodeFormat.UPC_E,
      Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417,
      Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC,
    )
  }
}
