/*
 * Lists depth buffer pixel formats, each tied to an explicit integer value, from UNKNOWN at 0
 * through 5.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class DepthPixelFormat(
  @Keep
  @DoNotStrip
  val value: Int
) {
  UNKNOWN(0),
  DEPTH_16_BIT(1),
  DEPTH_32_BIT(2),
  DEPTH_POINT_CLOUD_32_BIT(3),
  DISPARITY_16_BIT(4),
  DISPARITY_32_BIT(5);

  companion object
}
