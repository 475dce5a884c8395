/*
 * Lists the two bit depths, 8-bit SDR with code 0 and 10-bit HDR with code 1, which
 * TargetDynamicRange uses as its first field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetDynamicRangeBitDepth(@DoNotStrip @Keep val value: Int) {
  SDR_8_BIT(0),
  HDR_10_BIT(1);

  @Suppress("PrivatePropertyName")
  companion object
}
