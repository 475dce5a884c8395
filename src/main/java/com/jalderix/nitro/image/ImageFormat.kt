/*
 * Lists the image encodings as enum constants, each carrying a fixed Int code in value.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class ImageFormat(@DoNotStrip @Keep val value: Int) {
  JPG(0),
  PNG(1),
  HEIC(2);

  companion object
}
