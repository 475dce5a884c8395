// Stand-in for ML Kit's BarcodeScanning (see BarcodeScanner.kt beside it).
package com.google.mlkit.vision.barcode

object BarcodeScanning {
  @JvmStatic
  fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}
