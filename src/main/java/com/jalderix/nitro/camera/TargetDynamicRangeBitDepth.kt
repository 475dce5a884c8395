package com.jalderix.nitro.camera

import F1.a_2
import androidx.annotation.Keep

@Keep
@a_2
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * SDR_8_BIT is 0 and HDR_10_BIT is 1; a new depth needs an unused number.
 */
enum class TargetDynamicRangeBitDepth(@a_2 @Keep val value: Int) {
  SDR_8_BIT(0),
  HDR_10_BIT(1);

  @Suppress("PrivatePropertyName")
  companion object
}
