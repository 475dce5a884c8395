/*
 * Lists color spaces; each constant carries a stable Int value, numbered 0 through 6 in
 * declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A color space.
 */
@Keep
@DoNotStrip
enum class ColorSpace(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  SRGB(1),
  DOLBY_VISION(2),
  P3_D65(3),
  HLG_BT2020(4),
  APPLE_LOG(5),
  APPLE_LOG_2(6);

  companion object
}
