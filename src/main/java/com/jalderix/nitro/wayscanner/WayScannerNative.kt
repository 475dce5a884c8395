/*
 * Declares the JNI entry points for grayscale extraction, building preprocessing passes and ZXing
 * decoding.
 */
package com.jalderix.nitro.wayscanner

object WayScannerNative {
    /**
     * Object initialization runs before any external call here, so the library is already loaded
     * when one runs.
     */
    init {
        WayScannerOnLoad.initializeNative()
    }

    external fun extractGray(yPlane: ByteArray, width: Int, height: Int, rowStride: Int): ByteArray
    external fun buildPreprocessPasses(yPlane: ByteArray, width: Int, height: Int, rowStride: Int, sensitivity: Int, includePass0: Boolean): Array<ByteArray>
    external fun decodeZXing(gray: ByteArray, width: Int, height: Int, passIndex: Int): String?
}
