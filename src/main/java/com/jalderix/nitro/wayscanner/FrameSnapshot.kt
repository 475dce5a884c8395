package com.jalderix.nitro.wayscanner

/**
 * A frame's Y plane bytes together with its geometry.
 */
internal data class FrameSnapshot(
    val yArray: ByteArray,       // Y plane bytes
    val width: Int,
    val height: Int,
    val rowStride: Int,          // bytes per row including padding
    val rotation: Int
)
