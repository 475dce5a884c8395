package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

import java.util.Objects

@Keep
@NativeKeep
data class DynamicRange(
  @Keep
  @NativeKeep
  val bitDepth: DynamicRangeBitDepth,
  @Keep
  @NativeKeep
  val colorSpace: ColorSpace,
  @Keep
  @NativeKeep
  val colorRange: ColorRange
) {
  /**
   * All three fields are enums, so each deepEquals call reduces to an identity check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicRange) return false
    return Objects.deepEquals(bitDepth, other.bitDepth)
      && Objects.deepEquals(colorSpace, other.colorSpace)
      && Objects.deepEquals(colorRange, other.colorRange)
  }

  /**
   * Enum hash codes are identity-based. This hash therefore differs between runs and must not be
   * stored.
   */
  override fun hashCode(): Int {
    return arrayOf(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  companion object {
    @Keep
    @NativeKeep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(bitDepth: DynamicRangeBitDepth, colorSpace: ColorSpace, colorRange: ColorRange): DynamicRange {
      return DynamicRange(bitDepth, colorSpace, colorRange)
    }
  }
}
