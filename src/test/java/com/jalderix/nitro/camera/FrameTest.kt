/*
 * Robolectric tests of the camera frame wrapper. A HybridFrame over a YuvImageProxy must report
 * the image's properties and planes until dispose closes the image. A plane over a heap buffer
 * must hand out one direct copy from the shared pool.
 */
package com.jalderix.nitro.camera

import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.hybrids.instances.HybridFrame
import com.jalderix.nitro.camera.hybrids.instances.HybridFramePlane
import com.jalderix.nitro.camera.utils.DirectByteBufferPool
import com.jalderix.nitro.device.YuvImageProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class FrameTest {
  @Test
  fun frameReadsItsPropertiesAndPlanesFromTheImageUntilDisposed() {
    val bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
    val image = YuvImageProxy(bitmap, rotationDegrees = 90, timestamp = 1234)
    val frame = HybridFrame(image)

    assertEquals(100.0, frame.width, 0.0)
    assertEquals(60.0, frame.height, 0.0)
    // Rows are padded past the width, 128 bytes for 100 pixels, so the luma plane below holds 128
    // * 60 bytes.
    assertEquals(128.0, frame.bytesPerRow, 0.0)
    assertEquals(CameraOrientation.RIGHT, frame.orientation)
    assertEquals(PixelFormat.YUV_420_8_BIT_FULL, frame.pixelFormat)
    assertEquals(1234.0, frame.timestamp, 0.0)
    assertTrue(frame.isPlanar)
    assertFalse(frame.hasPixelBuffer)
    // Points scale by the unrotated size, (25 / 100, 30 / 60) = (0.25, 0.5), and back again.
    assertEquals(Point(0.25, 0.5), frame.convertFramePointToCameraPoint(Point(25.0, 30.0)))
    assertEquals(Point(25.0, 30.0), frame.convertCameraPointToFramePoint(Point(0.25, 0.5)))

    val luma = frame.planes[0].pixelBuffer.getBuffer()
    assertEquals(128 * 60, luma.remaining())
    // Index 99 is the last pixel of row 0, which is white, so its luma reads 255 once masked to
    // unsigned.
    assertEquals(255, luma.get(99).toInt() and 0xFF)
    assertEquals(3, frame.planes.size)

    frame.dispose()
    assertTrue(image.isClosed)
    assertFalse(frame.isValid)
  }

  @Test
  fun aPlaneOutsideDirectMemoryIsCopiedOnceIntoThePoolAndGivenBackOnDispose() {
    val heap = ByteBuffer.wrap(ByteArray(64) { it.toByte() })
    val plane = HybridFramePlane(object : ImageProxy.PlaneProxy {
      override fun getBuffer() = heap
      override fun getRowStride() = 16
      override fun getPixelStride() = 1
    })

    val first = plane.pixelBuffer.getBuffer()
    assertTrue(first.isDirect)
    assertEquals(63, first.get(63).toInt())
    // The second read shares the first copy: what is written through one shows in the other.
    first.put(0, 42)
    assertEquals(42, plane.pixelBuffer.getBuffer().get(0).toInt())

    plane.dispose()
    // Dispose returned the copy to the pool, which hands the same memory out again, so the old
    // buffer sees this write.
    val reused = DirectByteBufferPool.shared.acquire(64)
    reused.put(0, 7)
    assertEquals(7, first.get(0).toInt())
    // Gives the buffer back so the shared pool stays as the test found it.
    DirectByteBufferPool.shared.release(reused)
  }
}
