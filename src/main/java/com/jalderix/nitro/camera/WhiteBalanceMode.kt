package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

/**
 * How the white balance is set, like ExposureMode for the exposure.
 */
@Keep
@NativeKeep
enum class WhiteBalanceMode(
  @Keep
  @NativeKeep
  val value: Int
) {
  LOCKED(0),
  AUTO_WHITE_BALANCE(1),
  CONTINUOUS_AUTO_WHITE_BALANCE(2);

  companion object
}
