package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

@Keep
@NativeKeep
enum class FocusMode(
  @Keep
  @NativeKeep
  val value: Int
) {
  /**
   * A zero value selects LOCKED, not an automatic focus mode.
   */
  LOCKED(0),
  AUTO_FOCUS(1),
  CONTINUOUS_AUTO_FOCUS(2);

  companion object
}
