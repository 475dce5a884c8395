/*
 * Robolectric tests of the barcode scanner on frames built from sample images, with each scan run
 * off the test thread. They check the value, format, engine and pass of each code found. They also
 * check how the formats, sensitivity, ZXing and multi-pass options change which engine reads it.
 */
package com.jalderix.nitro.wayscanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalderix.nitro.camera.hybrids.instances.HybridFrame
import com.jalderix.nitro.device.YuvImageProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WayScannerTest {
  private fun frameOf(path: String) = HybridFrame(YuvImageProxy(BitmapFactory.decodeFile(path)))

  /** The QR code as light modules on a dark ground, which a reader of the raw image misses. */
  private fun invertedQrFrame(): HybridFrame {
    val bitmap = BitmapFactory.decodeFile("examples/images/qr.png")
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // Flips the RGB bits and keeps alpha: black 0xFF000000 becomes white 0xFFFFFFFF.
    val inverted = pixels.map { it xor 0x00FFFFFF }.toIntArray()
    return HybridFrame(YuvImageProxy(Bitmap.createBitmap(inverted, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)))
  }

  /** ML Kit's Tasks.await refuses the main thread, so scans run where a camera's frames arrive. */
  private fun <T> onFrameThread(block: () -> T): T {
    // A fresh executor per call, shut down in finally; get() wraps a failure of the block in an
    // ExecutionException.
    val executor = Executors.newSingleThreadExecutor()
    try {
      return executor.submit(block).get()
    } finally {
      executor.shutdown()
    }
  }

  /**
   * Null arguments leave sensitivity, ZXing and multi-pass unset; the last option is always null
   * here.
   */
  private fun options(
    vararg formats: TargetBarcodeFormat,
    sensitivity: ScanSensitivity? = null,
    zxing: Boolean? = null,
    multiPass: Boolean? = null
  ) = WayScannerOptions(arrayOf(*formats), sensitivity, zxing, multiPass, null)

  /**
   * Builds a new scanner for each scan.
   */
  private fun scan(options: WayScannerOptions, frame: HybridFrame) =
    onFrameThread { HybridWayScannerFactory().createWayScanner(options).scanCodes(frame) }

  @Test
  fun scansQrCodeFromCameraFrameSyncAndAsync() {
    val scanner = HybridWayScannerFactory().createWayScanner(options(TargetBarcodeFormat.ALL_FORMATS))
    val frame = frameOf("examples/images/qr.png")

    val codes = onFrameThread { scanner.scanCodes(frame) }

    assertEquals(1, codes.size)
    assertEquals("https://example.com/way-scanner", codes[0].rawValue)
    assertEquals(TargetBarcodeFormat.QR_CODE, codes[0].format)
    assertEquals(DecodeEngine.MLKIT, codes[0].decodeEngine)
    assertEquals(0.0, codes[0].preprocessPass, 0.0)
    // A scanned frame cannot be scanned again, so the async scan below builds a new one.
    assertFalse("the scan disposes the frame", frame.isValid)

    val async = onFrameThread { scanner.scanCodesAsync(frameOf("examples/images/qr.png")).await() }
    assertEquals(listOf("https://example.com/way-scanner"), async.map { it.rawValue })
  }

  @Test
  fun mlKitKeepsToTheFormatsOfTheOptions() {
    val eanOnly = options(TargetBarcodeFormat.EAN_13, zxing = false)
    // With ZXing off, a QR code is not reported when the options ask only for EAN_13.
    assertEquals(0, scan(eanOnly, frameOf("examples/images/qr.png")).size)

    val ean = scan(eanOnly, frameOf("examples/images/ean13.jpg")).single()
    assertEquals("4006381333931", ean.rawValue)
    assertEquals(TargetBarcodeFormat.EAN_13, ean.format)
    assertEquals(DecodeEngine.MLKIT, ean.decodeEngine)

    // What ML Kit leaves out, the ZXing fallback still reads, whatever its format.
    val fallback = scan(options(TargetBarcodeFormat.EAN_13), frameOf("examples/images/qr.png")).single()
    assertEquals(DecodeEngine.ZXING, fallback.decodeEngine)
    assertEquals(TargetBarcodeFormat.QR_CODE, fallback.format)
  }

  @Test
  fun aCodeThatTheRawPassMissesIsReadFromAPreprocessedPass() {
    // HIGH sensitivity lets ML Kit retry on processed images, and the inverted code is found on a
    // pass after the raw one.
    val code = scan(options(TargetBarcodeFormat.QR_CODE, sensitivity = ScanSensitivity.HIGH), invertedQrFrame()).single()
    assertEquals("https://example.com/way-scanner", code.rawValue)
    assertEquals(DecodeEngine.OPENCV_MLKIT, code.decodeEngine)
    assertTrue(code.preprocessPass > 0)

    // Without multi-pass, ML Kit is tried on the raw pass alone and the rest is left to ZXing.
    val zxingOnly = options(TargetBarcodeFormat.QR_CODE, sensitivity = ScanSensitivity.HIGH, multiPass = false)
    // The ZXing fallback cannot read the inverted code either, so nothing is found.
    assertEquals(0, scan(zxingOnly, invertedQrFrame()).size)
  }

  @Test
  fun normalWithoutMultiPassGoesStraightToZXingOnTheRawImage() {
    val normal = options(TargetBarcodeFormat.EAN_13, sensitivity = ScanSensitivity.NORMAL, multiPass = false)
    // The options name EAN_13 only, so the QR code comes from ZXing, read on the raw pass.
    val code = scan(normal, frameOf("examples/images/qr.png")).single()
    assertEquals(DecodeEngine.ZXING, code.decodeEngine)
    assertEquals(0.0, code.preprocessPass, 0.0)
    // Without preprocessing passes, the inverted code stays unread.
    assertEquals(0, scan(normal, invertedQrFrame()).size)
  }

  @Test
  fun aFrameWithoutAnImageGivesNoCodes() {
    val frame = frameOf("examples/images/qr.png")
    frame.dispose()
    // A disposed frame yields an empty list, not an error.
    assertEquals(0, scan(options(TargetBarcodeFormat.ALL_FORMATS), frame).size)
  }
}
