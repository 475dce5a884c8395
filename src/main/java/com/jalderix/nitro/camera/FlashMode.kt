/*
 * Lists flash modes with explicit values: ON is 0, OFF is 1 and AUTO is 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class FlashMode(
  @Keep
  @DoNotStrip
  val value: Int
) {
  ON(0),
  OFF(1),
  AUTO(2);

  companion object
}
