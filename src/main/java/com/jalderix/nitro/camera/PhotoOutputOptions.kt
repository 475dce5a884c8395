/*
 * Holds the settings for one photo output as an immutable value compared by content. equals and
 * hashCode cover the same five fields, which keeps them consistent for sets and map keys. The
 * companion factory is a static entry point kept by its annotations, and it only forwards its
 * arguments to the constructor.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class PhotoOutputOptions(
  @DoNotStrip
  @Keep
  val targetResolution: Size,
  @DoNotStrip
  @Keep
  val containerFormat: TargetPhotoContainerFormat,
  @DoNotStrip
  @Keep
  val quality: Double,
  @DoNotStrip
  @Keep
  val qualityPrioritization: QualityPrioritization,
  @DoNotStrip
  @Keep
  val previewImageTargetSize: Size?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoOutputOptions) return false
    // Quality is boxed here, so deepEquals falls back to Double.equals: a NaN quality matches
    // another NaN, but 0.0 and -0.0 do not match, and a null preview size matches only another
    // null.
    return Objects.deepEquals(this.targetResolution, other.targetResolution) &&
      Objects.deepEquals(this.containerFormat, other.containerFormat) &&
      Objects.deepEquals(this.quality, other.quality) &&
      Objects.deepEquals(this.qualityPrioritization, other.qualityPrioritization) &&
      Objects.deepEquals(this.previewImageTargetSize, other.previewImageTargetSize)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(targetResolution: Size, containerFormat: TargetPhotoContainerFormat, quality: Double, qualityPrioritization: QualityPrioritization, previewImageTargetSize: Size?): PhotoOutputOptions {
      return PhotoOutputOptions(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize)
    }
  }
}
