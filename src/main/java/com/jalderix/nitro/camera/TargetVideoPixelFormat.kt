/*
 * Lists three video pixel formats, NATIVE, YUV and RGB, carrying codes 0, 1 and 2 in value, a
 * field annotated so that shrinking keeps it under its name.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: TargetVideoPixelFormat
/**
 * Represents the available video pixel target formats.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetVideoPixelFormat(@DoNotStrip @Keep val value: Int) {
  NATIVE(0),
  YUV(1),
  RGB(2);

  @Suppress("PrivatePropertyName")
  companion object
}
