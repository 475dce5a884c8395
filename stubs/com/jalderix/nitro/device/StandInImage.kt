// Stand-in for an image that a camera device fills: an android.media.Image of any format over
// buffers that its owner fills, one per plane. Closing it is recorded.
package com.jalderix.nitro.device

import android.media.Image
import java.nio.ByteBuffer

class StandInImage(
  private val format: Int,
  private val width: Int,
  private val height: Int,
  private val timestamp: Long,
  planes: List<Pair<ByteBuffer, Int>> = emptyList(),
  private val pixelStride: Int = 2,
) : Image() {
  private class Plane(private val buffer: ByteBuffer, private val rowStride: Int, private val pixelStride: Int) : Image.Plane() {
    override fun getBuffer() = buffer
    override fun getRowStride() = rowStride
    override fun getPixelStride() = pixelStride
  }

  private val planes: Array<Image.Plane> = planes.map { (buffer, rowStride) -> Plane(buffer, rowStride, pixelStride) }.toTypedArray()
  var isClosed = false
    private set

  override fun getFormat() = format
  override fun getWidth() = width
  override fun getHeight() = height
  override fun getTimestamp() = timestamp
  override fun getTransform() = 0
  override fun getScalingMode() = 0
  override fun getPlanes() = planes

  override fun close() {
    isClosed = true
  }
}
