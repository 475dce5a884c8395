package com.jalderix.nitro.camera

import F1.a_2
import androidx.annotation.Keep

// MARK: TargetColorRange
/**
 * Represents the available color range target formats.
 */
@Keep
@a_2
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * VIDEO is 0 and FULL is 1; these explicit numbers, not declaration order, give each Int its
 * meaning.
 */
enum class TargetColorRange(@a_2 @Keep val value: Int) {
  VIDEO(0),
  FULL(1);

  @Suppress("PrivatePropertyName")
  companion object
}
