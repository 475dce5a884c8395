/*
 * Lists color ranges, each carrying a fixed Int value equal to its position.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A color range.
 */
@Keep
@DoNotStrip
enum class ColorRange(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  VIDEO(1),
  FULL(2);

  companion object
}
