/*
 * Carries a single Boolean photoHDR flag, and compares and hashes instances by that flag alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Constraint for `photoHDR`.
 */
@Suppress("KotlinJniMissingFunction", "ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "ConvertToStringTemplate", "NullableBooleanElvis")
@DoNotStrip
@Keep
data class PhotoHDRConstraint(@DoNotStrip @Keep val photoHDR: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoHDRConstraint) return false
    // Only two distinct values exist, so all true instances are equal to each other, as are all
    // false ones.
    return Objects.deepEquals(this.photoHDR, other.photoHDR)
  }

  override fun hashCode(): Int {
    // Boolean hashes are 1231 for true and 1237 for false, so this returns 1262 or 1268.
    return arrayOf<Any?>(photoHDR).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("KotlinJniMissingFunction")
    @JvmStatic
    private fun fromCpp(photoHDR: Boolean): PhotoHDRConstraint {
      return PhotoHDRConstraint(photoHDR)
    }
  }
}
