/*
 * Holds a photo's file path as a single string, with equals and hashCode written out over that one
 * field.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Suppress("KotlinJniMissingFunction", "ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "ConvertToStringTemplate", "NullableBooleanElvis")
@DoNotStrip
@Keep
data class PhotoFile(@DoNotStrip @Keep val filePath: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoFile) return false
    // For non-array values deepEquals falls back to ordinary string equality.
    return Objects.deepEquals(this.filePath, other.filePath)
  }

  override fun hashCode(): Int {
    // For the path "a" the string hash is 97, so this returns 31 + 97 = 128.
    return arrayOf<Any?>(filePath).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("KotlinJniMissingFunction")
    @JvmStatic
    private fun fromCpp(filePath: String): PhotoFile {
      return PhotoFile(filePath)
    }
  }
}
