// Stand-in for the camera device: a YUV_420_888 image of a bitmap, as a camera's ImageAnalysis
// hands one out, with rows padded to 64 bytes like a camera buffer's and the rotation that turns
// it upright.
package com.jalderix.nitro.device

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import java.nio.ByteBuffer

/**
 * Converts the bitmap once into Y, U and V planes, with rows padded to multiples of 64 bytes and
 * chroma taken from even rows and columns.
 */
class YuvImageProxy(bitmap: Bitmap, rotationDegrees: Int = 0, timestamp: Long = System.nanoTime()) : ImageProxy {
  private class Plane(private val buffer: ByteBuffer, private val rowStride: Int) : ImageProxy.PlaneProxy {
    override fun getBuffer(): ByteBuffer = buffer
    override fun getRowStride(): Int = rowStride
    override fun getPixelStride(): Int = 1
  }

  private val width = bitmap.width
  private val height = bitmap.height
  private val planes: Array<ImageProxy.PlaneProxy>
  private val imageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, rotationDegrees, Matrix(), 0)
  private var cropRect = Rect(0, 0, width, height)
  var isClosed = false
    private set

  init {
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val yStride = (width + 63) / 64 * 64
    val cStride = ((width + 1) / 2 + 63) / 64 * 64
    val y = ByteBuffer.allocateDirect(yStride * height)
    val u = ByteBuffer.allocateDirect(cStride * ((height + 1) / 2))
    val v = ByteBuffer.allocateDirect(cStride * ((height + 1) / 2))
    for (row in 0 until height) {
      for (col in 0 until width) {
        val pixel = pixels[row * width + col]
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        y.put(row * yStride + col, (0.299 * r + 0.587 * g + 0.114 * b).toInt().toByte())
        if (row % 2 == 0 && col % 2 == 0) {
          val index = row / 2 * cStride + col / 2
          u.put(index, (128 - 0.168736 * r - 0.331264 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte())
          v.put(index, (128 + 0.5 * r - 0.418688 * g - 0.081312 * b).toInt().coerceIn(0, 255).toByte())
        }
      }
    }
    planes = arrayOf(Plane(y, yStride), Plane(u, cStride), Plane(v, cStride))
  }

  override fun close() {
    // Only sets the flag, so the planes stay readable, unlike a camera's image, which can't be
    // used after close.
    isClosed = true
  }

  override fun getCropRect(): Rect = cropRect

  override fun setCropRect(rect: Rect?) {
    cropRect = rect ?: Rect(0, 0, width, height)
  }

  override fun getFormat(): Int = ImageFormat.YUV_420_888

  override fun getHeight(): Int = height

  override fun getWidth(): Int = width

  override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes

  override fun getImageInfo(): ImageInfo = imageInfo

  /** There is no camera, so there is no android.media.Image behind this one. */
  @androidx.camera.core.ExperimentalGetImage
  override fun getImage(): Image? = null
}
