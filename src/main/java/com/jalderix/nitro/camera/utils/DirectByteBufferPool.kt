package com.jalderix.nitro.camera.utils

import java.nio.ByteBuffer

/**
 * Keeps direct buffers that were given back, so that copying frame after frame of the same size
 * does not allocate a new one each time.
 */
class DirectByteBufferPool {
  private val free = HashMap<Int, ArrayDeque<ByteBuffer>>()

  /**
   * A direct buffer of exactly [size] bytes, positioned at its start.
   */
  @Synchronized
  fun acquire(size: Int): ByteBuffer {
    val buffer = free[size]?.removeLastOrNull() ?: ByteBuffer.allocateDirect(size)
    buffer.clear()
    return buffer
  }

  /**
   * Gives [buffer] back; its owner must not use it afterwards.
   */
  @Synchronized
  fun release(buffer: ByteBuffer) {
    free.getOrPut(buffer.capacity()) { ArrayDeque() }.addLast(buffer)
  }

  companion object {
    val shared = DirectByteBufferPool()
  }
}
