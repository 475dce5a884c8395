package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

@Keep
@NativeKeep
enum class ExposureMode(
  @Keep
  @NativeKeep
  val value: Int
) {
  /**
   * A zero value selects LOCKED, not an automatic exposure mode.
   */
  LOCKED(0),
  AUTO_EXPOSURE(1),
  CONTINUOUS_AUTO_EXPOSURE(2),
  CUSTOM(3);

  companion object
}
