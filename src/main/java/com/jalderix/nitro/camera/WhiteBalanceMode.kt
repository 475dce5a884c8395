package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

/**
 * How the white balance is set, like ExposureMode for the exposure.
 */
@Keep
@DoNotStrip
enum class WhiteBalanceMode(
  @Keep
  @DoNotStrip
  val value: Int
) {
  LOCKED(0),
  AUTO_WHITE_BALANCE(1),
  CONTINUOUS_AUTO_WHITE_BALANCE(2);

  companion object
}
