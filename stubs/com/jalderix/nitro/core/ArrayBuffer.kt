// Stand-in for the host: bytes that JS reads as an ArrayBuffer without a copy, so they must lie in
// a direct ByteBuffer.
package com.jalderix.nitro.core

import java.nio.ByteBuffer

class ArrayBuffer private constructor(private val buffer: ByteBuffer) {

  /** A view of the bytes from the first to the last, sharing them. */
  fun getBuffer(): ByteBuffer = buffer.duplicate().apply { rewind() }

  companion object {
    fun wrap(buffer: ByteBuffer): ArrayBuffer {
      require(buffer.isDirect) { "An ArrayBuffer can only wrap a direct ByteBuffer!" }
      return ArrayBuffer(buffer)
    }

    /** A new ArrayBuffer that holds a copy of the buffer's remaining bytes. */
    fun copy(buffer: ByteBuffer): ArrayBuffer {
      val copy = ByteBuffer.allocateDirect(buffer.remaining())
      copy.put(buffer.duplicate())
      return ArrayBuffer(copy)
    }
  }
}
