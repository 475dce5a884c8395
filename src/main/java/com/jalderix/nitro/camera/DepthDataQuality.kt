package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

/**
 * The quality of a depth map.
 */
@Keep
@NativeKeep
enum class DepthDataQuality(
  @Keep
  @NativeKeep
  val value: Int
) {
  LOW(0),
  HIGH(1);

  companion object
}
