/*
 * Wraps one TargetStabilizationMode as a constraint value that is compared and hashed by that
 * field alone and built through the private fromCpp factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Video Stabilization Constraints
 */
@DoNotStrip
@Keep
data class VideoStabilizationModeConstraint(
  @DoNotStrip @Keep val videoStabilizationMode: TargetStabilizationMode
) {
  override fun equals(other: Any?): Boolean {
    // The identity check returns early for the same instance, and any other type, including null,
    // is unequal.
    if (this === other) return true
    if (other !is VideoStabilizationModeConstraint) return false
    return Objects.deepEquals(this.videoStabilizationMode, other.videoStabilizationMode)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(videoStabilizationMode).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(videoStabilizationMode: TargetStabilizationMode): VideoStabilizationModeConstraint {
      return VideoStabilizationModeConstraint(videoStabilizationMode)
    }
  }
}
