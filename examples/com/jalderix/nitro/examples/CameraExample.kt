/*
 * Drives several camera utilities under Robolectric and prints what each one reports. It feeds a
 * list of CameraX states to a session's listener, checks which thread an executor runs on, and
 * reads back a DEPTH16 reader's settings. It also builds depth and private image wrappers over
 * StandInImage objects. The steps run in order on the test thread, and each closes what it opened
 * before the next one starts. main hands the class to Example.start, which runs run() through
 * JUnit.
 */
package com.jalderix.nitro.examples

import android.graphics.ImageFormat
import androidx.camera.core.CameraState
import com.jalderix.nitro.camera.session.ActiveCameraSession
import com.jalderix.nitro.camera.session.ActiveCameraSessionSingle
import com.jalderix.nitro.camera.utils.DepthImageProxy
import com.jalderix.nitro.camera.utils.DepthImageReaderProxy
import com.jalderix.nitro.camera.utils.IdentifiableExecutor
import com.jalderix.nitro.camera.utils.PrivateImageProxy
import com.jalderix.nitro.device.StandInCamera
import com.jalderix.nitro.device.StandInImage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch

/**
 * Shows the camera parts at work, with stand-ins doing the camera device's part:
 *   CameraExample
 */
@RunWith(RobolectricTestRunner::class)
class CameraExample {
  @Test
  fun run() {
    println("-- ActiveCameraSessionSingle: a camera opens, is interrupted, fails and closes")
    val camera = StandInCamera()
    val session = ActiveCameraSessionSingle(camera, object : ActiveCameraSession.LifecycleListener {
      override fun onStarted() = println("   onStarted")
      override fun onStopped() = println("   onStopped")
      override fun onError(error: Error) = println("   onError: ${error.message}")
      override fun onInterruptionStarted() = println("   onInterruptionStarted")
      override fun onInterruptionEnded() = println("   onInterruptionEnded")
    })
    // The heading printed above says what this list shows. OPEN with ERROR_CAMERA_IN_USE, then a
    // plain OPEN, stands for an interruption and its end. CLOSING with ERROR_CAMERA_DISABLED
    // stands for the failure. What actually gets reported is up to ActiveCameraSessionSingle.
    val states = listOf(
      CameraState.create(CameraState.Type.OPENING),
      CameraState.create(CameraState.Type.OPEN),
      CameraState.create(CameraState.Type.OPEN, CameraState.StateError.create(CameraState.ERROR_CAMERA_IN_USE)),
      CameraState.create(CameraState.Type.OPEN),
      CameraState.create(CameraState.Type.CLOSING, CameraState.StateError.create(CameraState.ERROR_CAMERA_DISABLED)),
      CameraState.create(CameraState.Type.CLOSED),
    )
    for (state in states) {
      // A state with no error prints as " camera: OPENING", because error?.let yields null and the
      // elvis falls back to an empty suffix.
      println(" camera: ${state.type}${state.error?.let { " with error ${it.code}" } ?: ""}")
      camera.state.value = state
    }
    // close() comes before the last OPEN, so the output shows whether a state pushed after closing
    // still reaches the listener.
    session.close()
    camera.state.value = CameraState.create(CameraState.Type.OPEN)
    println(" after close(), the camera opens again and nothing is reported")

    println("-- IdentifiableExecutor")
    val executor = IdentifiableExecutor("camera-thread")
    val done = CountDownLatch(1)
    executor.execute {
      println("   runs on \"${Thread.currentThread().name}\", isRunningOnExecutor = ${executor.isRunningOnExecutor()}")
      done.countDown()
    }
    // Waiting for the count-down keeps the two prints in order. It also makes the second check run
    // on the test thread rather than on "camera-thread".
    done.await()
    println("   from \"${Thread.currentThread().name}\", isRunningOnExecutor = ${executor.isRunningOnExecutor()}")

    println("-- DepthImageReaderProxy")
    val reader = DepthImageReaderProxy(640, 480, 2, 0)
    println("   a DEPTH16 reader: format 0x${Integer.toHexString(reader.imageFormat)}, ${reader.width} x ${reader.height}, " +
      "up to ${reader.maxImages} images, surface for the camera: ${reader.surface.isValid}")
    reader.close()

    println("-- DepthImageProxy over a DEPTH16 image of 4 x 2 pixels, 1.5 m away")
    // 4 x 2 pixels at two bytes each need 16 bytes. The absolute puts below write 1500 at offsets
    // 0, 2, ..., 14 without moving the position.
    val depth = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder())
    repeat(8) { depth.putShort(it * 2, 1500) }
    // The 8 beside the buffer equals one row's length in bytes: 4 pixels x 2 bytes.
    val depthImage = DepthImageProxy(StandInImage(ImageFormat.DEPTH16, 4, 2, 1000, listOf(depth to 8)))
    val plane = depthImage.planes[0]
    // The plane's buffer is set to native order before the absolute getShort(0), so the first
    // pixel reads back as 1500.
    println("   ${depthImage.width} x ${depthImage.height}, timestamp ${depthImage.imageInfo.timestamp}, " +
      "plane: row stride ${plane.rowStride}, pixel stride ${plane.pixelStride}, " +
      "first depth ${plane.buffer.order(ByteOrder.nativeOrder()).getShort(0)} mm")
    depthImage.close()

    println("-- PrivateImageProxy over a PRIVATE image")
    // No plane list is passed here, and the printout shows how many planes the wrapper reports for
    // a PRIVATE image.
    val private = PrivateImageProxy(StandInImage(ImageFormat.PRIVATE, 1920, 1080, 2000))
    println("   ${private.width} x ${private.height}, format 0x${Integer.toHexString(private.format)}, ${private.planes.size} planes")
    private.close()
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) = Example.start(CameraExample::class.java, args)
  }
}
