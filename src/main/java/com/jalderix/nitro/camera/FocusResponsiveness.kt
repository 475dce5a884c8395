package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

@Keep
@NativeKeep
enum class FocusResponsiveness(
  @Keep
  @NativeKeep
  val value: Int
) {
  /**
   * STEADY takes 0, so a zeroed value selects steady responsiveness.
   */
  STEADY(0),
  SNAPPY(1);

  companion object
}
