/*
 * Lists three metering modes, each paired with a fixed integer value, 0 through 2.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Metering mode.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class MeteringMode(@DoNotStrip @Keep val value: Int) {
  AE(0),
  AF(1),
  AWB(2);

  companion object
}
