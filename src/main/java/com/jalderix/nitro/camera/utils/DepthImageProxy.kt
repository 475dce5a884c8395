/*
 * Wraps a platform Image as a CameraX ImageProxy, forwarding size, format, crop rect and close to
 * that image and wrapping each of its planes in DepthImagePlaneProxy. The metadata is fixed at
 * construction: only the timestamp comes from the image, while rotation is 0, the matrix is
 * identity and flash is not fired.
 */
package com.jalderix.nitro.camera.utils

import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FlashState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle

class DepthImageProxy(private val image: Image) : ImageProxy {
  private val imageInfo: ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.timestamp, 0, Matrix(), FlashState.NOT_FIRED)

  /**
   * Releases the wrapped image, after which its planes must no longer be read.
   */
  override fun close() {
    image.close()
  }

  override fun getCropRect(): Rect {
    return image.cropRect
  }

  override fun setCropRect(rect: Rect?) {
    image.cropRect = rect
  }

  override fun getFormat(): Int {
    return image.format
  }

  override fun getHeight(): Int {
    return image.height
  }

  @ExperimentalGetImage
  override fun getImage(): Image {
    return image
  }

  override fun getImageInfo(): ImageInfo {
    return imageInfo
  }

  @ExperimentalGetImage
  override fun getPlanes(): Array<ImageProxy.PlaneProxy> {
    // Builds a new array of fresh plane wrappers on every call.
    return image.planes.map { DepthImagePlaneProxy(it) }.toTypedArray()
  }

  override fun getWidth(): Int {
    return image.width
  }
}
