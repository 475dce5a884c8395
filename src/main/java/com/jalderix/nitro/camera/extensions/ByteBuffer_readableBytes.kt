package com.jalderix.nitro.camera.extensions

import java.nio.ByteBuffer

/**
 * The buffer's bytes from the first to its limit, as a view that shares them, so reading it moves
 * neither the buffer's position nor another reader's.
 */
fun ByteBuffer.readableBytes(): ByteBuffer {
  return duplicate().apply { rewind() }
}
