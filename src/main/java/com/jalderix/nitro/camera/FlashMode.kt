package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

@Keep
@NativeKeep
enum class FlashMode(
  @Keep
  @NativeKeep
  val value: Int
) {
  /**
   * ON takes 0, so a zeroed value turns the flash on, not off.
   */
  ON(0),
  OFF(1),
  AUTO(2);

  companion object
}
