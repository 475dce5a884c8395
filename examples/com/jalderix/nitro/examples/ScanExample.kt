/*
 * Reads scanner options from the "--" arguments and treats every other argument as an image file.
 * Each file is decoded, wrapped as a camera frame and scanned on one separate thread, and every
 * barcode found is printed with its format, engine, pass and box. The options are built once, so
 * all files go through the same scanner.
 */
package com.jalderix.nitro.examples

import android.graphics.BitmapFactory
import com.jalderix.nitro.camera.hybrids.instances.HybridFrame
import com.jalderix.nitro.device.YuvImageProxy
import com.jalderix.nitro.wayscanner.HybridScannedBarcodeSpec
import com.jalderix.nitro.wayscanner.HybridWayScannerFactory
import com.jalderix.nitro.wayscanner.ScanSensitivity
import com.jalderix.nitro.wayscanner.TargetBarcodeFormat
import com.jalderix.nitro.wayscanner.WayScannerOptions
import com.jalderix.nitro.wayscanner.WayScannerPackage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * Scans image files as camera frames and prints each barcode found:
 *   ScanExample [--formats=QR_CODE,EAN_13] [--sensitivity=NORMAL|HIGH|ULTRA] [--no-multipass]
 *               [--no-zxing] [--min-confidence=0.7] FILE...
 */
@RunWith(RobolectricTestRunner::class)
class ScanExample {
  @Test
  fun run() {
    val (flags, files) = Example.args().partition { it.startsWith("--") }
    // Flags match by prefix. A flag with no "=" comes back whole, since substringAfter returns the
    // full string when the delimiter is missing, so "--no-zxing" gives a non-null value.
    fun flag(name: String) = flags.firstOrNull { it.startsWith("--$name") }?.substringAfter("=")
    // Each option not given is passed as null, except formats, which falls back to ALL_FORMATS. A
    // name that valueOf does not know throws IllegalArgumentException.
    val options = WayScannerOptions(
      formats = (flag("formats") ?: "ALL_FORMATS").split(",").map { TargetBarcodeFormat.valueOf(it) }.toTypedArray(),
      sensitivity = flag("sensitivity")?.let { ScanSensitivity.valueOf(it) },
      enableZXingFallback = if (flag("no-zxing") != null) false else null,
      enableMultiPass = if (flag("no-multipass") != null) false else null,
      minConfidence = flag("min-confidence")?.toDouble(),
    )

    // The app creates the package, which loads the native library.
    WayScannerPackage()
    val scanner = HybridWayScannerFactory().createWayScanner(options)
    // A camera hands its frames out on a thread of its own; ML Kit refuses the main thread.
    val frameThread = Executors.newSingleThreadExecutor()
    for (file in files) {
      val bitmap = BitmapFactory.decodeFile(file) ?: throw Error("Cannot read an image from $file")
      val frame = HybridFrame(YuvImageProxy(bitmap))
      // get() blocks until the scan on frameThread ends, and rethrows its failure wrapped in an
      // ExecutionException.
      val codes = frameThread.submit<Array<HybridScannedBarcodeSpec>> { scanner.scanCodes(frame) }.get()
      println("$file: ${codes.size} barcode(s)")
      for (code in codes) {
        println("  ${code.rawValue}  format=${code.format} engine=${code.decodeEngine} " +
          "pass=${code.preprocessPass.toInt()} box=${code.boundingBox}")
      }
    }
    frameThread.shutdown()
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) = Example.start(ScanExample::class.java, args)
  }
}
