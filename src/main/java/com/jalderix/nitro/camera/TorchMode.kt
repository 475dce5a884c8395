package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Torch (flashlight) states a camera can be in.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * ON is 0 and OFF is 1, so the Int is not a true-means-on flag.
 */
enum class TorchMode(@DoNotStrip @Keep val value: Int) {
  // Torch is turned on
  ON(0),
  // Torch is turned off
  OFF(1);

  @Suppress("PrivatePropertyName")
  companion object
}
