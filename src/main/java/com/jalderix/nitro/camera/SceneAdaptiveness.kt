package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: SceneAdaptiveness
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * Values are explicit, so CONTINUOUS stays 0 and LOCKED stays 1 even if the entries are reordered.
 */
enum class SceneAdaptiveness(@DoNotStrip @Keep val value: Int) {
  // Automatically adjusts based on scene content.
  CONTINUOUS(0),
  // Locks adjustments for consistent results.
  LOCKED(1);

  @Suppress("PrivatePropertyName")
  companion object
}
