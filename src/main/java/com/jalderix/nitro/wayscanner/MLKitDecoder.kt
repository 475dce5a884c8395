/*
 * Runs one blocking ML Kit barcode scan over a bitmap and turns each hit that has a raw value into
 * a NativeDecodeResult tagged with the pass it came from.
 */
package com.jalderix.nitro.wayscanner

import android.graphics.Bitmap

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.TimeUnit

/**
 * MLKitDecoder — wraps Google ML Kit Barcode Scanning.
 */
internal object MLKitDecoder {

  fun decode(
    bitmap: Bitmap,
    formats: List<Int>,
    rotation: Int,
    passIndex: Int,
  ): List<NativeDecodeResult> {

    val options =
      BarcodeScannerOptions.Builder().apply {
        // Empty formats → ML Kit treats it as "all formats"
        if (formats.isNotEmpty()) {
          setBarcodeFormats(formats.first(), *formats.drop(1).toIntArray())
        }
      }.enableAllPotentialBarcodes().build()

    // A fresh client is built per call from these options and closed in finally, so no scanner
    // outlives a single decode.
    val scanner = BarcodeScanning.getClient(options)
    val image = InputImage.fromBitmap(bitmap, rotation)

    return try {
      // Blocks the calling thread for at most 500 ms; a timeout or a failed task throws, and the
      // catch turns that into an empty list.
      val barcodes =
        Tasks.await(
          scanner.process(image),
          500, TimeUnit.MILLISECONDS
        )

      // Barcodes whose rawValue is null are dropped from the result.
      barcodes.mapNotNull { barcode ->
        barcode.rawValue?.let { value ->

          val engine = if (passIndex == 0) DecodeEngine.MLKIT else DecodeEngine.OPENCV_MLKIT

          NativeDecodeResult(
            rawValue = value,
            format = FormatMapper.fromMlKit(barcode.format),
            // ML Kit doesn't expose a score, so a fixed confidence is used
            confidence = 0.9f,
            passIndex = passIndex,
            engine = engine,
            boundingBox = barcode.boundingBox,
          )
        }
      }

    } catch (e: Exception) {
      emptyList()

    } finally {
      scanner.close()
    }
  }
}
