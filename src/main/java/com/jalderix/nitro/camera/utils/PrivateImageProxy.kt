/*
 * Wraps a platform Image as a CameraX ImageProxy, forwarding size, format, crop rect, image access
 * and close to it, but exposing no planes. The metadata is built once from the image timestamp,
 * with rotation 0, an identity matrix and flash not fired.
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

class PrivateImageProxy(private val image: Image) : ImageProxy {
  /**
   * Created once in the constructor, so getImageInfo returns the same object on every call.
   */
  private val imageInfo: ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.timestamp, 0, Matrix(), FlashState.NOT_FIRED)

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
    // this proxy exposes no planes
    return arrayOf()
  }

  override fun getWidth(): Int {
    return image.width
  }
}
