package com.jalderix.nitro.camera.hybrids.instances

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.HybridFramePlaneSpec
import com.jalderix.nitro.camera.HybridFrameSpec
import com.jalderix.nitro.camera.NativeBuffer
import com.jalderix.nitro.camera.PixelFormat
import com.jalderix.nitro.camera.Point
import com.jalderix.nitro.camera.public_.NativeFrame
import com.jalderix.nitro.core.ArrayBuffer

/**
 * A camera frame over a CameraX image, valid until it is disposed. Its planes are the image's.
 */
class HybridFrame(
  image: ImageProxy,
  override val isMirrored: Boolean = false
) : HybridFrameSpec(), NativeFrame {
  override var image: ImageProxy? = image
    private set

  private val validImage: ImageProxy
    get() = image ?: throw Error("This Frame has already been disposed!")

  override val planes: Array<HybridFramePlaneSpec> by lazy {
    validImage.planes.map { HybridFramePlane(it) }.toTypedArray<HybridFramePlaneSpec>()
  }

  override fun dispose() {
    super.dispose()
    val image = image ?: return
    planes.forEach { it.dispose() }
    image.close()
    this.image = null
  }

  override val isValid: Boolean
    get() = image != null

  override val width: Double
    get() = validImage.width.toDouble()

  override val height: Double
    get() = validImage.height.toDouble()

  override val bytesPerRow: Double
    get() = validImage.planes.firstOrNull()?.rowStride?.toDouble() ?: 0.0

  override val isPlanar: Boolean
    get() = validImage.planes.size > 1

  /** The image's own timestamp, in nanoseconds. */
  override val timestamp: Double
    get() = validImage.imageInfo.timestamp.toDouble()

  /** How far the image is turned from upright, from its rotation in degrees. */
  override val orientation: CameraOrientation
    get() = when (validImage.imageInfo.rotationDegrees) {
      90 -> CameraOrientation.RIGHT
      180 -> CameraOrientation.DOWN
      270 -> CameraOrientation.LEFT
      else -> CameraOrientation.UP
    }

  override val pixelFormat: PixelFormat
    get() = when (validImage.format) {
      ImageFormat.YUV_420_888 -> PixelFormat.YUV_420_8_BIT_FULL
      android.graphics.PixelFormat.RGBA_8888 -> PixelFormat.RGB_RGBA_8_BIT
      ImageFormat.DEPTH16 -> PixelFormat.DEPTH_16_BIT
      ImageFormat.PRIVATE -> PixelFormat.PRIVATE
      else -> PixelFormat.UNKNOWN
    }

  override val cameraIntrinsicMatrix: DoubleArray?
    get() = null

  /** A native hardware buffer needs NDK code, which this library does not have. */
  override val hasNativeBuffer: Boolean
    get() = false

  override val nativeBuffer: NativeBuffer
    get() = throw Error("This Frame has no native buffer!")

  /** Only a frame of one plane lies in one buffer; a planar frame's pixels are in its planes. */
  override val hasPixelBuffer: Boolean
    get() = image != null && !isPlanar

  override val pixelBuffer: ArrayBuffer
    get() {
      if (!hasPixelBuffer) throw Error("This Frame has no single pixel buffer: read its planes!")
      return planes[0].pixelBuffer
    }

  /** Camera points run from 0 to 1 across the frame's width and height. */
  override fun convertFramePointToCameraPoint(framePoint: Point): Point {
    return Point(framePoint.x / width, framePoint.y / height)
  }

  override fun convertCameraPointToFramePoint(cameraPoint: Point): Point {
    return Point(cameraPoint.x * width, cameraPoint.y * height)
  }
}
