/*
 * Carries a rectangle as four doubles shared with native code, which creates instances through the
 * static fromCpp factory. Equality and hashing both go by all four fields.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Represents the JavaScript object/struct "Rect".
 */
@DoNotStrip
@Keep
data class Rect
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val x: Double,
  @DoNotStrip
  @Keep
  val y: Double,
  @DoNotStrip
  @Keep
  val width: Double,
  @DoNotStrip
  @Keep
  val height: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Rect) return false
    // For boxed doubles, deepEquals falls back to Double.equals, so NaN equals NaN and 0.0 does
    // not equal -0.0.
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y) &&
      Objects.deepEquals(width, other.width) &&
      Objects.deepEquals(height, other.height)
  }

  override fun hashCode(): Int {
    // Hashes the same four values that equals compares, so equal rects give equal hashes.
    return arrayOf<Any?>(x, y, width, height).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(x: Double, y: Double, width: Double, height: Double): Rect {
      return Rect(x, y, width, height)
    }
  }
}
