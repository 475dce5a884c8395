/*
 * Lists exposure modes with explicit integer values, from LOCKED at 0 through CUSTOM at 3.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class ExposureMode(
  @Keep
  @DoNotStrip
  val value: Int
) {
  LOCKED(0),
  AUTO_EXPOSURE(1),
  CONTINUOUS_AUTO_EXPOSURE(2),
  CUSTOM(3);

  companion object
}
