/*
 * Lists three scan sensitivity levels, each with an int code from 0 to 2.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class ScanSensitivity(@DoNotStrip @Keep val value: Int) {
  NORMAL(0),
  HIGH(1),
  ULTRA(2);

  companion object
}
