/*
 * Holds a min and max pair of doubles as one value, compared and hashed by both numbers.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class Range(
  @DoNotStrip
  @Keep
  val min: Double,
  @DoNotStrip
  @Keep
  val max: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Range) return false
    // Both boxed doubles go through Double.equals, so Range(NaN, 1.0) equals another Range(NaN,
    // 1.0), while bounds of 0.0 and -0.0 do not match.
    return Objects.deepEquals(this.min, other.min) && Objects.deepEquals(this.max, other.max)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(min, max).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(min: Double, max: Double): Range {
      return Range(min, max)
    }
  }
}
