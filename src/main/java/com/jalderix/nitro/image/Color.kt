/*
 * Holds a colour as three doubles and an optional alpha, with equals and hashCode written out
 * component by component and a private static factory kept through shrinking.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * A colour, each component from 0 to 1; without alpha it is opaque.
 */
@DoNotStrip
@Keep
data class Color
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val r: Double,
  @DoNotStrip
  @Keep
  val g: Double,
  @DoNotStrip
  @Keep
  val b: Double,
  @DoNotStrip
  @Keep
  val a: Double?
) {
  // Boxed Doubles compare with equals, so NaN matches NaN and 0.0 differs from -0.0; two null
  // alphas match, a null and 1.0 do not.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Color) return false
    return Objects.deepEquals(r, other.r) &&
      Objects.deepEquals(g, other.g) &&
      Objects.deepEquals(b, other.b) &&
      Objects.deepEquals(a, other.a)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(r, g, b, a).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(r: Double, g: Double, b: Double, a: Double?): Color {
      return Color(r, g, b, a)
    }
  }
}
