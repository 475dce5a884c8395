package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

/**
 * Whether depth values are real distances (ABSOLUTE) or only ordered (RELATIVE).
 */
@Keep
@DoNotStrip
enum class DepthDataAccuracy(
  @Keep
  @DoNotStrip
  val value: Int
) {
  RELATIVE(0),
  ABSOLUTE(1);

  companion object
}
