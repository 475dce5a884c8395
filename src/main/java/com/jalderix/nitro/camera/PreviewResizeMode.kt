/*
 * Names the two preview resize modes, cover as 0 and contain as 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class PreviewResizeMode(
  @DoNotStrip
  @Keep
  val value: Int
) {
  COVER(0),
  CONTAIN(1);

  companion object
}
