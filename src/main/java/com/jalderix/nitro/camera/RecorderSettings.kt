/*
 * Bundles a recording's optional location, file path, maximum duration and maximum file size. Any
 * field may be null, and two settings are equal only when every field matches, with null counting
 * as equal to null.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Holds all settings for a video recording.
 */
@DoNotStrip
@Keep
data class RecorderSettings(
  @DoNotStrip
  @Keep
  val location: HybridLocationSpec?,
  @DoNotStrip
  @Keep
  val filePath: String?,
  @DoNotStrip
  @Keep
  val maxDuration: Double?,
  @DoNotStrip
  @Keep
  val maxFileSize: Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecorderSettings) return false
    // Location is compared through its own equals, so two separate spec objects match only if that
    // type treats them as equal.
    return Objects.deepEquals(this.location, other.location) &&
      Objects.deepEquals(this.filePath, other.filePath) &&
      Objects.deepEquals(this.maxDuration, other.maxDuration) &&
      Objects.deepEquals(this.maxFileSize, other.maxFileSize)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(location, filePath, maxDuration, maxFileSize).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(location: HybridLocationSpec?, filePath: String?, maxDuration: Double?, maxFileSize: Double?): RecorderSettings {
      return RecorderSettings(location, filePath, maxDuration, maxFileSize)
    }
  }
}
