/*
 * Holds the settings for a video output: a required target Size plus optional flags, bit rate and
 * file type, where null leaves that choice unset. equals checks each field pairwise with
 * Objects.deepEquals, and hashCode hashes the same six fields in the same order, so the two stay
 * in step. fromCpp passes its arguments to the constructor by position.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Video output-specific configuration options.
 */
@DoNotStrip
@Keep
data class VideoOutputOptions(
  /**
   * The non-rotated resolution of the video output.
   */
  @DoNotStrip @Keep val targetResolution: Size,
  /**
   * Audio configuration.
   */
  @DoNotStrip @Keep val enableAudio: Boolean?,
  /**
   * Recorder configuration.
   */
  @DoNotStrip @Keep val enablePersistentRecorder: Boolean?,
  /**
   * Advanced video configurations.
   */
  @DoNotStrip @Keep val enableHigherResolutionCodecs: Boolean?,
  /**
   * typeof VideoBitRate (Either 'auto', number)
   */
  @DoNotStrip @Keep val targetBitRate: Double?,
  @DoNotStrip @Keep val fileType: RecorderFileType?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputOptions) return false
    // Fields are compared in constructor order and the chain stops at the first mismatch; two
    // nulls in the same optional field count as equal.
    return Objects.deepEquals(this.targetResolution, other.targetResolution) &&
      Objects.deepEquals(this.enableAudio, other.enableAudio) &&
      Objects.deepEquals(this.enablePersistentRecorder, other.enablePersistentRecorder) &&
      Objects.deepEquals(this.enableHigherResolutionCodecs, other.enableHigherResolutionCodecs) &&
      Objects.deepEquals(this.targetBitRate, other.targetBitRate) &&
      Objects.deepEquals(this.fileType, other.fileType)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(targetResolution, enableAudio, enablePersistentRecorder, enableHigherResolutionCodecs, targetBitRate, fileType).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(targetResolution: Size, enableAudio: Boolean?, enablePersistentRecorder: Boolean?, enableHigherResolutionCodecs: Boolean?, targetBitRate: Double?, fileType: RecorderFileType?): VideoOutputOptions {
      // Argument order must match the constructor's parameter order, because the three adjacent
      // Boolean? parameters would accept a swap without a type error.
      return VideoOutputOptions(targetResolution, enableAudio, enablePersistentRecorder, enableHigherResolutionCodecs, targetBitRate, fileType)
    }
  }
}
