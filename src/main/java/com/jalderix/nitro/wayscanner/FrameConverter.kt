package com.jalderix.nitro.wayscanner

import android.graphics.Bitmap

import java.nio.ByteBuffer

object FrameConverter {

    /**
     * Convert a ByteArray grayscale frame directly to a Bitmap.
     */
    fun grayscaleToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        // Expects tightly packed rows of width bytes; data longer than width*height throws,
        // shorter leaves trailing pixels transparent.
        for (i in data.indices) {
            val g = data[i].toInt() and 0xFF
            // Gray byte g becomes opaque 0xFFgggggg, e.g. 0x80 gives 0xFF808080.
            pixels[i] = (0xFF shl 24) or (g shl 16) or (g shl 8) or g
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Convert a direct ByteBuffer Y-plane to a grayscale Bitmap
     * using rowStride to handle hardware padding correctly.
     */
    fun yPlaneToBitmap(
        yPlane: ByteBuffer,
        width: Int,
        height: Int,
        rowStride: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        val yArray = ByteArray(rowStride * height)

        // Rewind so copying starts at byte 0 whatever was read before.
        yPlane.rewind()
        // Copying at most what remains tolerates a final row without padding; missing bytes stay
        // zero.
        yPlane.get(yArray, 0, minOf(yArray.size, yPlane.remaining()))

        // With width 640 and rowStride 704, pixel (0, 1) reads byte 704.
        for (row in 0 until height) {
            for (col in 0 until width) {
                // Use rowStride to skip padding bytes
                val g = yArray[row * rowStride + col].toInt() and 0xFF
                pixels[row * width + col] =
                    (0xFF shl 24) or (g shl 16) or (g shl 8) or g
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
