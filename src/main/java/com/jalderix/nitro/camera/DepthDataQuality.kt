package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

/**
 * The quality of a depth map.
 */
@Keep
@DoNotStrip
enum class DepthDataQuality(
  @Keep
  @DoNotStrip
  val value: Int
) {
  LOW(0),
  HIGH(1);

  companion object
}
