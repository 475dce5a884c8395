package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

import java.util.Objects

/**
 * A point in a frame's or the camera's coordinates.
 */
@Keep
@NativeKeep
data class Point(
  @Keep
  @NativeKeep
  val x: Double,
  @Keep
  @NativeKeep
  val y: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    return Objects.deepEquals(x, other.x) &&
      Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    return arrayOf(x, y).contentDeepHashCode()
  }

  companion object {
    @Keep
    @NativeKeep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(x: Double, y: Double): Point {
      return Point(x, y)
    }
  }
}
