/*
 * Implements CameraX's ImageReaderProxy on a platform ImageReader that produces DEPTH16 frames,
 * handing out each acquired Image wrapped as a DepthImageProxy. A HandlerThread started during
 * construction receives the reader's availability callbacks, which are then relayed to the
 * caller's listener on the caller's executor. close() shuts the reader first and then stops that
 * thread.
 */
package com.jalderix.nitro.camera.utils

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
class DepthImageReaderProxy(
  width: Int,
  height: Int,
  maxImages: Int,
  usage: Long
) : ImageReaderProxy {
  /**
   * Started in init and stopped in close; it only runs the reader's availability callback.
   */
  private val imageReaderThread = HandlerThread("DepthImageReaderProxy")
  private val imageReaderHandler: Handler
  private val imageReader: ImageReader

  init {
    imageReaderThread.start()
    imageReaderHandler = Handler(imageReaderThread.looper)
    // The overload taking usage flags exists only from API 29 (Q), so older devices drop the usage
    // argument.
    imageReader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ImageReader.newInstance(width, height, ImageFormat.DEPTH16, maxImages, usage)
    } else {
      ImageReader.newInstance(width, height, ImageFormat.DEPTH16, maxImages)
    }
  }
  override fun acquireLatestImage(): ImageProxy? {
    // Null means no image is queued; otherwise the caller owns the wrapper and must close it to
    // free one of the maxImages slots.
    val image = imageReader.acquireLatestImage() ?: return null
    return DepthImageProxy(image)
  }

  override fun acquireNextImage(): ImageProxy? {
    val image = imageReader.acquireNextImage() ?: return null
    return DepthImageProxy(image)
  }

  override fun clearOnImageAvailableListener() {
    imageReader.setOnImageAvailableListener(null, null)
  }

  override fun close() {
    // quitSafely lets callbacks already queued on the handler finish before the looper stops.
    imageReader.close()
    imageReaderThread.quitSafely()
  }

  override fun getHeight(): Int {
    return imageReader.height
  }

  override fun getImageFormat(): Int {
    return imageReader.imageFormat
  }

  override fun getMaxImages(): Int {
    return imageReader.maxImages
  }

  override fun getSurface(): Surface {
    return imageReader.surface
  }

  override fun getWidth(): Int {
    return imageReader.width
  }

  override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
    // The listener gets this proxy rather than the platform reader, so images it acquires come
    // back as DepthImageProxy; the hop to executor keeps caller code off the handler thread.
    imageReader.setOnImageAvailableListener({
      executor.execute {
        listener.onImageAvailable(this)
      }
    }, imageReaderHandler)
  }
}
