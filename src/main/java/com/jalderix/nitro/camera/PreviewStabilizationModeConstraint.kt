/*
 * Wraps one target stabilization mode as a constraint value. Equality and hash both depend only on
 * that field, so equal modes give equal constraints and equal hashes.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class PreviewStabilizationModeConstraint(
  @DoNotStrip
  @Keep
  val previewStabilizationMode: TargetStabilizationMode
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreviewStabilizationModeConstraint) return false
    return Objects.deepEquals(this.previewStabilizationMode, other.previewStabilizationMode)
  }

  override fun hashCode(): Int {
    // A one-element deep hash works out to 31 plus the mode's own hash, so it tracks exactly what
    // deepEquals compares.
    return arrayOf<Any?>(previewStabilizationMode).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(previewStabilizationMode: TargetStabilizationMode): PreviewStabilizationModeConstraint {
      return PreviewStabilizationModeConstraint(previewStabilizationMode)
    }
  }
}
