/*
 * Carries the codec choice for a video output, where a null codec means none is set; equality and
 * hash go by the codec alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
data class VideoOutputSettings(
  /**
   * The video codec to use for encoding.
   */
  @DoNotStrip @Keep val codec: VideoCodec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputSettings) return false
    return Objects.deepEquals(this.codec, other.codec)
  }

  /**
   * A one-element array gives a hash that depends only on codec, which matches equals, and a null
   * codec hashes consistently too.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(codec).contentDeepHashCode()
  }

  companion object {
    /**
     * Constructor called from C++
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(codec: VideoCodec?): VideoOutputSettings {
      return VideoOutputSettings(codec)
    }
  }
}
