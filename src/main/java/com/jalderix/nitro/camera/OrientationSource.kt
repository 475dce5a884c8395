package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The source used to determine the orientation.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class OrientationSource(@DoNotStrip @Keep val value: Int) {
  INTERFACE(0),
  DEVICE(1);

  /**
   * INTERFACE is 0 and DEVICE is 1; these values, not ordinals, are the kept identifiers.
   */
  companion object
}
