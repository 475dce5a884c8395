/*
 * Runs the native ZXing decode on one grayscale pass and wraps any text it finds into a single
 * result with a fixed confidence and no bounds.
 */
package com.jalderix.nitro.wayscanner

object NativeZXingDecoder {
    fun decode(gray: ByteArray, width: Int, height: Int, passIndex: Int): List<NativeDecodeResult> {
        // A null from native code means nothing was decoded, so the result is an empty list.
        val text = WayScannerNative.decodeZXing(gray, width, height, passIndex) ?: return emptyList()
        return listOf(
            NativeDecodeResult(
                rawValue = text,
                format = FormatMapper.inferFromValue(text),
                confidence = 0.75f,
                passIndex = passIndex,
                engine = if (passIndex == 0) DecodeEngine.ZXING else DecodeEngine.OPENCV_ZXING,
                boundingBox = null,
            )
        )
    }
}
