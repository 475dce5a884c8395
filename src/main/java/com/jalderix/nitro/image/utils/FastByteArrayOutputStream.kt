/*
 * Collects written bytes in a growable array that doubles when full, and hands them out without
 * copying: toByteBuffer wraps the first count bytes of the current array.
 */
package com.jalderix.nitro.image.utils

import java.io.OutputStream
import java.nio.ByteBuffer

class FastByteArrayOutputStream(initialSize: Int = 64 * 1024) : OutputStream() {
  var bytes: ByteArray = ByteArray(initialSize)
    private set
  var count: Int = 0
    private set

  private fun ensureCapacity(minCapacity: Int) {
    if (minCapacity <= bytes.size) {
      return
    }
    var newSize = bytes.size
    if (newSize < 1) newSize = 1
    // Doubling starts from the current size, so 64 KiB needing 200,000 bytes grows 64→128→256 KiB,
    // and a zero-sized array starts at 1.
    while (newSize < minCapacity) {
      newSize = newSize shl 1 // *2
    }
    bytes = bytes.copyOf(newSize)
  }

  fun toByteBuffer(): ByteBuffer {
    return ByteBuffer.wrap(bytes, 0, count)
  }

  override fun write(b: Int) {
    ensureCapacity(count + 1)
    bytes[count] = b.toByte()
    count++
  }

  override fun write(b: ByteArray, off: Int, len: Int) {
    ensureCapacity(count + len)
    System.arraycopy(b, off, bytes, count, len)
    count += len
  }
}
