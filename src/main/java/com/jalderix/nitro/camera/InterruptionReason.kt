package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents exact reasons for interruptions to ongoing capture session.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class InterruptionReason(@DoNotStrip @Keep val value: Int) {
  /** The reason for the interruption is not known. */
  UNKNOWN(0),
  /** The video device does not support running in the background. */
  VIDEO_DEVICE_NOT_AVAILABLE_IN_BACKGROUND(1),
  /** The audio device is in use by another client. */
  AUDIO_DEVICE_IN_USE_BY_ANOTHER_CLIENT(2),
  /** The video device is in use by another client. */
  VIDEO_DEVICE_IN_USE_BY_ANOTHER_CLIENT(3),
  /** The video device is not available with multiple foreground apps. */
  VIDEO_DEVICE_NOT_AVAILABLE_WITH_MULTIPLE_FOREGROUND_APPS(4),
  /** The video device is not available due to system pressure. */
  VIDEO_DEVICE_NOT_AVAILABLE_DUE_TO_SYSTEM_PRESSURE(5),
  /** The session was interrupted due to sensitive content mitigation. */
  SENSITIVE_CONTENT_MITIGATION_ACTIVATED(6);

  /**
   * Each reason carries an explicit Int that is kept through shrinking, so matching relies on
   * these numbers, not on declaration order. A new reason needs an unused number.
   */
  companion object
}
