/*
 * Lists dynamic range bit depths; unlike the other enums here, UNKNOWN comes last with value 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class DynamicRangeBitDepth(
  @Keep
  @DoNotStrip
  val value: Int
) {
  SDR_8_BIT(0),
  HDR_10_BIT(1),
  UNKNOWN(2);

  companion object
}
