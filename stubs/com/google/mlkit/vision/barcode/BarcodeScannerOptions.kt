// Stand-in for ML Kit's BarcodeScannerOptions (see BarcodeScanner.kt beside it).
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(
  /** Barcode.FORMAT_* values to look for; empty means all. */
  val formats: Set<Int>,
) {
  class Builder {
    private var formats: Set<Int> = emptySet()

    fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
      formats = setOf(format) + moreFormats.toSet()
      return this
    }

    /**
     * ML Kit would also return barcodes that it sees but cannot read, without a rawValue. ZXing
     * only reports what it reads, so there are none of those here.
     */
    fun enableAllPotentialBarcodes(): Builder = this

    fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
  }
}
