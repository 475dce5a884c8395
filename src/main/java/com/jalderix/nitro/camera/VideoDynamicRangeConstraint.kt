/*
 * Wraps one TargetDynamicRange as a value object whose equality and hash go by that field alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Video Dynamic Range Constraints
 */
@DoNotStrip
@Keep
data class VideoDynamicRangeConstraint(
  @DoNotStrip @Keep val videoDynamicRange: TargetDynamicRange
) {
  /**
   * Objects.deepEquals compares array contents, so hashCode uses contentDeepHashCode to stay
   * consistent with it, and equal instances give equal hashes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoDynamicRangeConstraint) return false
    return Objects.deepEquals(this.videoDynamicRange, other.videoDynamicRange)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(videoDynamicRange).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(videoDynamicRange: TargetDynamicRange): VideoDynamicRangeConstraint {
      // This private factory passes its single argument unchanged to the primary constructor.
      return VideoDynamicRangeConstraint(videoDynamicRange)
    }
  }
}
