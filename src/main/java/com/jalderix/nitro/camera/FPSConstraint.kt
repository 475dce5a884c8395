/*
 * Wraps a single frame rate in a value type with a static fromCpp factory.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@Keep
@DoNotStrip
data class FPSConstraint(
  @Keep
  @DoNotStrip
  val fps: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FPSConstraint) return false
    // Objects.deepEquals boxes both doubles and uses Double.equals, so NaN equals NaN while 0.0
    // and -0.0 differ.
    return Objects.deepEquals(fps, other.fps)
  }

  override fun hashCode(): Int {
    return arrayOf(fps).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(fps: Double): FPSConstraint {
      return FPSConstraint(fps)
    }
  }
}
