package com.jalderix.nitro.camera

import F1.a_2
import androidx.annotation.Keep

/**
 * Torch (flashlight) states a camera can be in.
 */
@Keep
@a_2
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * ON is 0 and OFF is 1, so the Int is not a true-means-on flag.
 */
enum class TorchMode(@a_2 @Keep val value: Int) {
  // Torch is turned on
  ON(0),
  // Torch is turned off
  OFF(1);

  @Suppress("PrivatePropertyName")
  companion object
}
