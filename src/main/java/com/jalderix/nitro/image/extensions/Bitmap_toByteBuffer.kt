/*
 * Copies a bitmap's raw pixels into a new direct buffer, first making an ARGB_8888 copy when
 * isGPU() is true, then rewinding it for reading.
 */
package com.jalderix.nitro.image.extensions

import android.graphics.Bitmap

import java.nio.ByteBuffer

fun Bitmap.toByteBuffer(): ByteBuffer {
  val bitmap = if (isGPU()) copy(Bitmap.Config.ARGB_8888, false) else this
  val buffer = ByteBuffer.allocateDirect(bitmap.byteCount)
  bitmap.copyPixelsToBuffer(buffer)
  buffer.rewind()
  return buffer
}
