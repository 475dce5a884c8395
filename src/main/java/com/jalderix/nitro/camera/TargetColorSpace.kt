/*
 * Lists six target color spaces, each carrying an explicit integer code from 0 to 5 in declaration
 * order, and the annotations keep both the entries and the value field through code shrinking.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: TargetColorSpace
/**
 * Represents the available color space target formats.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetColorSpace(@DoNotStrip @Keep val value: Int) {
  SRGB(0),
  DOLBY_VISION(1),
  P3_D65(2),
  HLG_BT2020(3),
  APPLE_LOG(4),
  APPLE_LOG_2(5);

  @Suppress("PrivatePropertyName")
  companion object
}
