/*
 * Wraps one camera output spec as a resolution bias constraint, compared and hashed through that
 * output's own equals and hashCode.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class ResolutionBiasConstraint(
  @DoNotStrip
  @Keep
  val resolutionBias: HybridCameraOutputSpec
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResolutionBiasConstraint) return false
    return Objects.deepEquals(this.resolutionBias, other.resolutionBias)
  }

  override fun hashCode(): Int {
    // A one-element deep hash is 31 plus the output's hash, so it stays consistent with equals
    // only while the output's equals and hashCode agree.
    return arrayOf<Any?>(resolutionBias).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(resolutionBias: HybridCameraOutputSpec): ResolutionBiasConstraint {
      return ResolutionBiasConstraint(resolutionBias)
    }
  }
}
