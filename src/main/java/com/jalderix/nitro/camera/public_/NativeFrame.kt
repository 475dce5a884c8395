package com.jalderix.nitro.camera.public_

import androidx.camera.core.ImageProxy

/**
 * A Frame whose pixels lie in a CameraX image, for readers that work on the image itself. The
 * image is null once the frame has been disposed.
 */
interface NativeFrame {
  val image: ImageProxy?
}
