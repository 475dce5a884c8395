package com.jalderix.nitro.camera

import F1.NativeKeep

import androidx.annotation.Keep

/**
 * Whether depth values are real distances (ABSOLUTE) or only ordered (RELATIVE).
 */
@Keep
@NativeKeep
enum class DepthDataAccuracy(
  @Keep
  @NativeKeep
  val value: Int
) {
  RELATIVE(0),
  ABSOLUTE(1);

  companion object
}
