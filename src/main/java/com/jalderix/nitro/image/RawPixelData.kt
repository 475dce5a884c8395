/*
 * Carries raw RGBA pixels in an ArrayBuffer with width and height as doubles; the buffer holds
 * width x height x 4 bytes, so 2 x 3 pixels take 24. Equality and hashing are written out by hand,
 * and a private static factory is kept through shrinking.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Objects

/**
 * An image's pixels, row after row without padding, 4 bytes each in RGBA order.
 */
@DoNotStrip
@Keep
data class RawPixelData
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val buffer: ArrayBuffer,
  @DoNotStrip
  @Keep
  val width: Double,
  @DoNotStrip
  @Keep
  val height: Double
) {
  // Width and height compare as boxed Doubles, so 0.0 does not equal -0.0.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RawPixelData) return false
    return Objects.deepEquals(buffer, other.buffer) &&
      Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(buffer, width, height).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(buffer: ArrayBuffer, width: Double, height: Double): RawPixelData {
      return RawPixelData(buffer, width, height)
    }
  }
}
