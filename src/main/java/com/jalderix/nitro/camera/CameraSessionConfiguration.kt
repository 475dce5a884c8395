/*
 * Wraps one optional session flag about background audio playback of other apps, with null meaning
 * unspecified. It gives the flag value equality and a static factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class CameraSessionConfiguration(
  /**
   * Whether audio playback of other apps may continue.
   */
  @DoNotStrip
  @Keep
  val allowBackgroundAudioPlayback: Boolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConfiguration) return false
    // Two instances are equal only when both flags are null or both hold the same Boolean.
    return Objects.deepEquals(this.allowBackgroundAudioPlayback, other.allowBackgroundAudioPlayback)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(allowBackgroundAudioPlayback).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(allowBackgroundAudioPlayback: Boolean?) : CameraSessionConfiguration {
        return CameraSessionConfiguration(allowBackgroundAudioPlayback)
    }

  }
}
