/*
 * A value pair of Doubles. fromCpp has no Kotlin caller here, and its annotations keep it for
 * lookup by name.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

/**
 * A point in a frame's or the camera's coordinates.
 */
@Keep
@DoNotStrip
data class Point(
  @Keep
  @DoNotStrip
  val x: Double,
  @Keep
  @DoNotStrip
  val y: Double
) {
  /**
   * deepEquals on boxed Doubles uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    // This hashes the same boxed values, so points that are equal above also hash alike.
    return arrayOf(x, y).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(x: Double, y: Double): Point {
      return Point(x, y)
    }
  }
}
