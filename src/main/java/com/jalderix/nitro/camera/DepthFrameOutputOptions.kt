/*
 * Holds the five settings for a depth frame output as an immutable value with field-by-field
 * equality and hashing, and offers a static fromCpp factory that takes the same arguments in the
 * same order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@Keep
@DoNotStrip
data class DepthFrameOutputOptions(
  @Keep
  @DoNotStrip
  val enableFiltering: Boolean,
  @Keep
  @DoNotStrip
  val targetResolution: Size,
  @Keep
  @DoNotStrip
  val enablePhysicalBufferRotation: Boolean,
  @Keep
  @DoNotStrip
  val dropFramesWhileBusy: Boolean,
  @Keep
  @DoNotStrip
  val allowDeferredStart: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepthFrameOutputOptions) return false
    // Each pair goes through Objects.deepEquals, so the booleans compare by boxed value and
    // targetResolution by its own equals, and the first mismatch skips the remaining checks.
    return Objects.deepEquals(enableFiltering, other.enableFiltering)
      && Objects.deepEquals(targetResolution, other.targetResolution)
      && Objects.deepEquals(enablePhysicalBufferRotation, other.enablePhysicalBufferRotation)
      && Objects.deepEquals(dropFramesWhileBusy, other.dropFramesWhileBusy)
      && Objects.deepEquals(allowDeferredStart, other.allowDeferredStart)
  }

  override fun hashCode(): Int {
    // Hashes the same five fields in the same order that equals checks them, so options that
    // compare equal give equal hash codes.
    return arrayOf(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(enableFiltering: Boolean, targetResolution: Size, enablePhysicalBufferRotation: Boolean, dropFramesWhileBusy: Boolean, allowDeferredStart: Boolean): DepthFrameOutputOptions {
      return DepthFrameOutputOptions(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart)
    }
  }
}
