/*
 * Adapts one Image.Plane to CameraX's ImageProxy.PlaneProxy, answering buffer, pixel stride and
 * row stride by forwarding each call straight to the wrapped plane.
 */
package com.jalderix.nitro.camera.utils

import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

@ExperimentalGetImage
class DepthImagePlaneProxy(private val plane: Image.Plane): ImageProxy.PlaneProxy {
  override fun getBuffer(): ByteBuffer {
    return plane.buffer
  }

  override fun getPixelStride(): Int {
    return plane.pixelStride
  }

  override fun getRowStride(): Int {
    return plane.rowStride
  }
}
