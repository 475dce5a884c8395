/*
 * Wraps the bytes of an encoded image in an ArrayBuffer, with equality and hashing written out by
 * hand and a private static factory kept through shrinking.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Objects

/**
 * An image encoded in a file format (JPG, PNG, ...).
 */
@DoNotStrip
@Keep
data class EncodedImageData
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val buffer: ArrayBuffer
) {
  // The buffer is not an array, so deepEquals falls back to ArrayBuffer's own equals.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EncodedImageData) return false
    return Objects.deepEquals(buffer, other.buffer)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(buffer).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(buffer: ArrayBuffer): EncodedImageData {
      return EncodedImageData(buffer)
    }
  }
}
