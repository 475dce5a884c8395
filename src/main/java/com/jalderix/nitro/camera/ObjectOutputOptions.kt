/*
 * Wraps the array of scanned object types to enable, and overrides equals and hashCode so that
 * arrays compare by content rather than by identity.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Specifies the object types you require as output from the metadata object output.
 */
@Suppress("KotlinJniMissingFunction", "ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "ConvertToStringTemplate", "NullableBooleanElvis")
@DoNotStrip
@Keep
data class ObjectOutputOptions(@DoNotStrip @Keep val enabledObjectTypes: Array<ScannedObjectType>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectOutputOptions) return false
    // Compares the arrays element by element, so separate arrays holding the same types in the
    // same order are equal.
    return Objects.deepEquals(this.enabledObjectTypes, other.enabledObjectTypes)
  }

  override fun hashCode(): Int {
    // The inner array is hashed by content, and an empty array hashes to 1, giving 31 + 1 = 32.
    return arrayOf<Any?>(enabledObjectTypes).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("KotlinJniMissingFunction")
    @JvmStatic
    private fun fromCpp(enabledObjectTypes: Array<ScannedObjectType>): ObjectOutputOptions {
      return ObjectOutputOptions(enabledObjectTypes)
    }
  }
}
