package com.jalderix.nitro.camera.hybrids.instances

import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.HybridFramePlaneSpec
import com.jalderix.nitro.camera.extensions.readableBytes
import com.jalderix.nitro.camera.utils.DirectByteBufferPool
import com.jalderix.nitro.core.ArrayBuffer
import java.nio.ByteBuffer

class HybridFramePlane(
  val plane: ImageProxy.PlaneProxy
) : HybridFramePlaneSpec() {

  private fun getBuffer(): ByteBuffer {
    if (plane.buffer.isDirect) {
      // It is already a direct buffer, no conversion needed.
      return plane.buffer.readableBytes()
    } else {
      // It is not a direct buffer! This should only
      // ever copy one time per HybridFramePlane instance,
      // as the first time we run it we will cache the buffer.
      cachedBuffer?.let { return it }
      val readable = plane.buffer.readableBytes()
      // The non-direct bytes are copied into a pooled direct buffer sized to the remaining
      // readable bytes, and dispose returns it to the pool.
      val direct = DirectByteBufferPool.shared.acquire(readable.remaining())
      direct.put(readable)
      cachedBuffer = direct
      return direct
    }
  }
  private fun getBytesCount(): Int {
    return plane.buffer.capacity()
  }

  private var cachedBuffer: ByteBuffer? = null

  override fun dispose() {
    super.dispose()
    cachedBuffer?.let {
      DirectByteBufferPool.shared.release(it)
    }
  }

  override val bytesPerRow: Double
    get() = plane.rowStride.toDouble()

  override val height: Double
    get() = getBytesCount() / plane.rowStride.toDouble()

  override val memorySize: Long
    get() = plane.buffer.capacity().toLong()

  override val pixelBuffer: ArrayBuffer
    get() = ArrayBuffer.wrap(getBuffer())

  override val width: Double
    get() = plane.rowStride.toDouble() / plane.pixelStride

  override val isValid: Boolean
    get() {
      try {
        // Reading the buffer is the probe here, and any throw marks the plane invalid.
        @Suppress("UNUSED_VARIABLE") val x = plane.buffer
        return true
      } catch (_: Throwable) {
        return false
      }
    }
}
