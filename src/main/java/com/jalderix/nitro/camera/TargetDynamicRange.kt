/*
 * Combines a bit depth, a color space and a color range into one value type. Equality compares all
 * three enums and hashing combines them, while a private static factory builds an instance from
 * the three parts in the same order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Represents the available dynamic range target formats.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
data class TargetDynamicRange(
  @DoNotStrip @Keep val bitDepth: TargetDynamicRangeBitDepth,
  @DoNotStrip @Keep val colorSpace: TargetColorSpace,
  @DoNotStrip @Keep val colorRange: TargetColorRange
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TargetDynamicRange) return false
    // Enums compare by identity here, so two ranges are equal only when all three fields hold the
    // same constants.
    return Objects.deepEquals(this.bitDepth, other.bitDepth) &&
      Objects.deepEquals(this.colorSpace, other.colorSpace) &&
      Objects.deepEquals(this.colorRange, other.colorRange)
  }

  override fun hashCode(): Int {
    // Enum hash codes are identity-based, so this hash can differ between processes and should not
    // be persisted.
    return arrayOf<Any?>(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  @Suppress("PrivatePropertyName")
  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      bitDepth: TargetDynamicRangeBitDepth,
      colorSpace: TargetColorSpace,
      colorRange: TargetColorRange
    ): TargetDynamicRange {
      return TargetDynamicRange(
        bitDepth,
        colorSpace,
        colorRange
      )
    }
  }
}
