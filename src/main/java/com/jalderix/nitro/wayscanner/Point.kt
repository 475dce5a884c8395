/*
 * Holds a point as two doubles, with equality and hashing written out by hand and a private static
 * factory kept through shrinking.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Represents the JavaScript object/struct "Point".
 */
@DoNotStrip
@Keep
data class Point
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val x: Double,
  @DoNotStrip
  @Keep
  val y: Double
) {
  // Boxed Double equals makes NaN equal NaN and 0.0 differ from -0.0.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(x, y).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(x: Double, y: Double): Point {
      return Point(x, y)
    }
  }
}
