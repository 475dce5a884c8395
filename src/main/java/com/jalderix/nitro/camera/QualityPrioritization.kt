package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the quality prioritization of a photo capture.
 */
@DoNotStrip
@Keep
enum class QualityPrioritization(
  @DoNotStrip
  @Keep
  val value: Int
) {
  /**
   * value rises from SPEED to QUALITY and stays fixed if entries are reordered.
   */
  SPEED(0),
  BALANCED(1),
  QUALITY(2);

  companion object
}
