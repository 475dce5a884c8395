/*
 * Lists two target color ranges, each tagged with an explicit integer code that matches its
 * declaration order, so VIDEO is 0 and FULL is 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: TargetColorRange
/**
 * Represents the available color range target formats.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetColorRange(@DoNotStrip @Keep val value: Int) {
  VIDEO(0),
  FULL(1);

  @Suppress("PrivatePropertyName")
  companion object
}
