/*
 * Translates between ML Kit's integer barcode format codes and TargetBarcodeFormat, and guesses a
 * format from the decoded text when no code is available. fromMlKit and toMlKitFormats cover the
 * same thirteen formats, so those survive a round trip. Anything outside that set becomes QR_CODE
 * when reading and is skipped when building the ML Kit list. The object keeps no state, so its
 * functions can be called in any order.
 */
package com.jalderix.nitro.wayscanner

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Maps ML Kit format constants and barcode value strings
 * to TargetBarcodeFormat.
 */
object FormatMapper {

    /**
     * Map ML Kit Barcode.FORMAT_* int to TargetBarcodeFormat.
     */
    fun fromMlKit(format: Int): TargetBarcodeFormat = when (format) {
        // Any code without a branch here falls to the QR_CODE default, so a QR_CODE result does
        // not prove the scanned barcode was a QR code.
        Barcode.FORMAT_QR_CODE    -> TargetBarcodeFormat.QR_CODE
        Barcode.FORMAT_CODE_128   -> TargetBarcodeFormat.CODE_128
        Barcode.FORMAT_CODE_39    -> TargetBarcodeFormat.CODE_39
        Barcode.FORMAT_CODE_93    -> TargetBarcodeFormat.CODE_93
        Barcode.FORMAT_CODABAR    -> TargetBarcodeFormat.CODABAR
        Barcode.FORMAT_EAN_13     -> TargetBarcodeFormat.EAN_13
        Barcode.FORMAT_EAN_8      -> TargetBarcodeFormat.EAN_8
        Barcode.FORMAT_ITF        -> TargetBarcodeFormat.ITF
        Barcode.FORMAT_UPC_A      -> TargetBarcodeFormat.UPC_A
        Barcode.FORMAT_UPC_E      -> TargetBarcodeFormat.UPC_E
        Barcode.FORMAT_PDF417     -> TargetBarcodeFormat.PDF417
        Barcode.FORMAT_AZTEC      -> TargetBarcodeFormat.AZTEC
        Barcode.FORMAT_DATA_MATRIX -> TargetBarcodeFormat.DATA_MATRIX
        else                      -> TargetBarcodeFormat.QR_CODE
    }

    /**
     * Infer format from the barcode value string when the SDK
     * does not report it.
     */
    fun inferFromValue(value: String): TargetBarcodeFormat = when {
        // Rules are tried top to bottom, so text starting with http, https included, is called
        // QR_CODE even when a later rule would also fit.
        value.startsWith("http")        -> TargetBarcodeFormat.QR_CODE
        // The digit rules differ only in length: 4006381333931 (13 digits) gives EAN_13, 12345678
        // gives EAN_8 and 012345678905 gives UPC_A, while other lengths and the empty string fall
        // to QR_CODE. isDigit also accepts non-ASCII Unicode digits.
        value.all { it.isDigit() } &&
            value.length == 13         -> TargetBarcodeFormat.EAN_13
        value.all { it.isDigit() } &&
            value.length == 8          -> TargetBarcodeFormat.EAN_8
        value.all { it.isDigit() } &&
            value.length == 12         -> TargetBarcodeFormat.UPC_A
        else                           -> TargetBarcodeFormat.QR_CODE
    }

    /**
     * Convert an array of TargetBarcodeFormat to the ML Kit
     * int format list.
     * Returns a fixed set of formats if ALL_FORMATS is present.
     */
    fun toMlKitFormats(formats: Array<TargetBarcodeFormat>): List<Int> {
        // ALL_FORMATS overrides every other entry with every format that ML Kit reads.
        if (formats.contains(TargetBarcodeFormat.ALL_FORMATS)) {
            return listOf(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_PDF417,
                Barcode.FORMAT_AZTEC,
                Barcode.FORMAT_DATA_MATRIX
            )
        }
        // Entries without an ML Kit code are skipped instead of failing, so input made only of
        // such entries gives an empty list. Order and duplicates are kept, so [QR_CODE, QR_CODE]
        // gives the QR code twice.
        return formats.mapNotNull { format ->
            when (format) {
                TargetBarcodeFormat.QR_CODE      -> Barcode.FORMAT_QR_CODE
                TargetBarcodeFormat.CODE_128     -> Barcode.FORMAT_CODE_128
                TargetBarcodeFormat.CODE_39      -> Barcode.FORMAT_CODE_39
                TargetBarcodeFormat.CODE_93      -> Barcode.FORMAT_CODE_93
                TargetBarcodeFormat.CODABAR      -> Barcode.FORMAT_CODABAR
                TargetBarcodeFormat.EAN_13       -> Barcode.FORMAT_EAN_13
                TargetBarcodeFormat.EAN_8        -> Barcode.FORMAT_EAN_8
                TargetBarcodeFormat.ITF          -> Barcode.FORMAT_ITF
                TargetBarcodeFormat.UPC_A        -> Barcode.FORMAT_UPC_A
                TargetBarcodeFormat.UPC_E        -> Barcode.FORMAT_UPC_E
                TargetBarcodeFormat.PDF417       -> Barcode.FORMAT_PDF417
                TargetBarcodeFormat.AZTEC        -> Barcode.FORMAT_AZTEC
                TargetBarcodeFormat.DATA_MATRIX  -> Barcode.FORMAT_DATA_MATRIX
                else -> null
            }
        }
    }
}
