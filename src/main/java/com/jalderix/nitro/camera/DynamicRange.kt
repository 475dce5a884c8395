/*
 * Describes a dynamic range as bit depth, color space and color range, compared and hashed field
 * by field, with a static fromCpp factory that takes the fields in declaration order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@Keep
@DoNotStrip
data class DynamicRange(
  @Keep
  @DoNotStrip
  val bitDepth: DynamicRangeBitDepth,
  @Keep
  @DoNotStrip
  val colorSpace: ColorSpace,
  @Keep
  @DoNotStrip
  val colorRange: ColorRange
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicRange) return false
    return Objects.deepEquals(bitDepth, other.bitDepth)
      && Objects.deepEquals(colorSpace, other.colorSpace)
      && Objects.deepEquals(colorRange, other.colorRange)
  }

  override fun hashCode(): Int {
    // Hashes the fields in the same order that equals checks them, so two ranges holding the same
    // enum constants share a hash.
    return arrayOf(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(bitDepth: DynamicRangeBitDepth, colorSpace: ColorSpace, colorRange: ColorRange): DynamicRange {
      return DynamicRange(bitDepth, colorSpace, colorRange)
    }
  }
}
