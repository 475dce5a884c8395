/*
 * Lists three mirroring modes, each carrying a fixed integer value: ON 0, OFF 1, AUTO 2.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Mirroring mode.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class MirrorMode(@DoNotStrip @Keep val value: Int) {
  ON(0),
  OFF(1),
  AUTO(2);

  companion object
}
