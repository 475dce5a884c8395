/*
 * Names two preview implementation modes, each with a fixed integer code, 0 or 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class PreviewImplementationMode(
  @DoNotStrip
  @Keep
  val value: Int
) {
  PERFORMANCE(0),
  COMPATIBLE(1);

  companion object
}
