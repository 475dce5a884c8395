package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class ResizeMode(@DoNotStrip @Keep val value: Int) {
  /**
   * COVER fills the view and crops what overflows, CONTAIN shows the whole image inside it,
   * STRETCH fills it without keeping the aspect ratio, CENTER shows the image unscaled when it fits.
   */
  COVER(0),
  CONTAIN(1),
  STRETCH(2),
  CENTER(3);

  companion object
}
