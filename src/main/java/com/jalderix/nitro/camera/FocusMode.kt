/*
 * Lists focus modes with explicit integer values, from LOCKED at 0 through CONTINUOUS_AUTO_FOCUS
 * at 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class FocusMode(
  @Keep
  @DoNotStrip
  val value: Int
) {
  LOCKED(0),
  AUTO_FOCUS(1),
  CONTINUOUS_AUTO_FOCUS(2);

  companion object
}
