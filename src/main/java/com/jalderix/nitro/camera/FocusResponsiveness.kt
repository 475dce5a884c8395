/*
 * Lists focus responsiveness settings, with STEADY as 0 and SNAPPY as 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class FocusResponsiveness(
  @Keep
  @DoNotStrip
  val value: Int
) {
  STEADY(0),
  SNAPPY(1);

  companion object
}
