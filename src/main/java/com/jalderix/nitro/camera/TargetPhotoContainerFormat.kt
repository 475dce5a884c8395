/*
 * Lists four photo container formats, JPEG through NATIVE, with explicit integer codes 0 to 3, and
 * the code lives in value rather than the ordinal, so it stays fixed if the entries are reordered.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: TargetPhotoContainerFormat
/**
 * Represents the available photo container target formats.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetPhotoContainerFormat(@DoNotStrip @Keep val value: Int) {
  JPEG(0),
  HEIC(1),
  DNG(2),
  NATIVE(3);

  @Suppress("PrivatePropertyName")
  companion object
}
