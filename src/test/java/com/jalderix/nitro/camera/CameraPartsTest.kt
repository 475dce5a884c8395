/*
 * Checks camera pieces under Robolectric: how ActiveCameraSessionSingle turns a camera's
 * CameraState updates into listener calls, how depth and PRIVATE images are wrapped as
 * ImageProxies, that the depth reader calls its listener on the given executor, and that
 * IdentifiableExecutor recognises its own thread.
 */
package com.jalderix.nitro.camera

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraPartsTest {
  /**
   * Records each listener call as a string, so a test can compare the whole sequence, duplicates
   * included.
   */
  private class Events : ActiveCameraSession.LifecycleListener {
    val events = ArrayList<String>()
    override fun onStarted() { events.add("started") }
    override fun onStopped() { events.add("stopped") }
    override fun onError(error: Error) { events.add("error: ${error.message}") }
    override fun onInterruptionStarted() { events.add("interrupted") }
    override fun onInterruptionEnded() { events.add("resumed") }
  }

  /**
   * Builds a CameraState, attaching a StateError only when an error code is given.
   */
  private fun state(type: CameraState.Type, error: Int? = null) =
    CameraState.create(type, error?.let { CameraState.StateError.create(it) })

  @Test
  fun sessionReportsTheCamerasStartStopAndErrorsOnce() {
    val camera = StandInCamera()
    val listener = Events()
    val session = ActiveCameraSessionSingle(camera, listener)

    // OPENING adds no event; the following OPEN must report started once, and the repeated fatal
    // error only one error event.
    camera.state.value = state(CameraState.Type.OPENING)
    camera.state.value = state(CameraState.Type.OPEN)
    assertTrue(session.isRunning)
    camera.state.value = state(CameraState.Type.OPEN, CameraState.ERROR_CAMERA_FATAL_ERROR)
    camera.state.value = state(CameraState.Type.OPEN, CameraState.ERROR_CAMERA_FATAL_ERROR)
    camera.state.value = state(CameraState.Type.CLOSED)

    assertEquals(listOf("started", "error: The camera hit a fatal error: restart the device.", "stopped"), listener.events)
    assertFalse(session.isRunning)
    assertEquals(listOf(camera), session.cameras)
  }

  /**
   * A camera already OPEN when the session is made must not produce a started event.
   */
  @Test
  fun aCameraOpenAlreadyIsNotStartedAgainAndARecoverableErrorEndsInResuming() {
    val camera = StandInCamera()
    camera.state.value = state(CameraState.Type.OPEN)
    val listener = Events()
    val session = ActiveCameraSessionSingle(camera, listener)

    // An in-use error while OPEN counts as an interruption, and the next error-free OPEN as its
    // end.
    camera.state.value = state(CameraState.Type.OPEN, CameraState.ERROR_CAMERA_IN_USE)
    camera.state.value = state(CameraState.Type.OPEN)
    // After close, the CLOSED state must produce no stopped event.
    session.close()
    camera.state.value = state(CameraState.Type.CLOSED)

    assertEquals("nothing after close", listOf("interrupted", "resumed"), listener.events)
  }

  @Test
  fun depthImagesAreHandedOutAsImageProxiesWithTheirPlanes() {
    // 4 x 2 pixels of 2 bytes make 16 bytes with a row stride of 8; the value is written and read
    // in native order, so the check holds on either byte order.
    val depth = ByteBuffer.allocateDirect(4 * 2 * 2).order(ByteOrder.nativeOrder())
    depth.putShort(0, 1500)
    val image = StandInImage(ImageFormat.DEPTH16, 4, 2, 99, listOf(depth to 8))
    val proxy = DepthImageProxy(image)
    assertEquals(ImageFormat.DEPTH16, proxy.format)
    assertEquals(99, proxy.imageInfo.timestamp)
    assertEquals(8, proxy.planes[0].rowStride)
    assertEquals(1500.toShort(), proxy.planes[0].buffer.order(ByteOrder.nativeOrder()).getShort(0))
    // Closing the proxy must close the image it wraps.
    proxy.close()
    assertTrue(image.isClosed)

    // A PRIVATE image exposes no planes.
    val private = PrivateImageProxy(StandInImage(ImageFormat.PRIVATE, 4, 2, 7))
    assertEquals(0, private.planes.size)
    assertEquals(ImageFormat.PRIVATE, private.format)
  }

  @Test
  fun depthReaderTellsItsListenerOnTheCallersExecutor() {
    val reader = DepthImageReaderProxy(4, 2, 2, 0)
    assertEquals(ImageFormat.DEPTH16, reader.imageFormat)
    assertEquals(2, reader.maxImages)
    val executor = IdentifiableExecutor("depth-listener")
    val called = CountDownLatch(1)
    var onExecutor = false
    reader.setOnImageAvailableListener({ available ->
      assertSame(reader, available)
      onExecutor = executor.isRunningOnExecutor()
      called.countDown()
    }, executor)
    // A frame reaches the reader's surface as the camera's would.
    reader.surface.unlockCanvasAndPost(reader.surface.lockCanvas(null))
    // Waits at most 5 seconds, so a listener that is never called fails the test instead of
    // hanging it.
    assertTrue(called.await(5, TimeUnit.SECONDS))
    assertTrue(onExecutor)
    reader.close()
  }

  @Test
  fun identifiableExecutorTellsWhetherItsCallerIsOnItsThread() {
    val executor = IdentifiableExecutor("camera-thread")
    // The test thread is not the executor's, so this is false both before and after the task runs.
    assertFalse(executor.isRunningOnExecutor())
    val seen = CountDownLatch(1)
    var name = ""
    var onExecutor = false
    executor.execute {
      name = Thread.currentThread().name
      onExecutor = executor.isRunningOnExecutor()
      seen.countDown()
    }
    assertTrue(seen.await(5, TimeUnit.SECONDS))
    // The executor's thread carries the name it was given.
    assertEquals("camera-thread", name)
    assertTrue(onExecutor)
    assertFalse(executor.isRunningOnExecutor())
  }
}
