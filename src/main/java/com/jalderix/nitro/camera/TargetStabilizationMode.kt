/*
 * Lists eight stabilization modes, OFF through LOW_LATENCY, each with an explicit integer code
 * from 0 to 7, and nothing here maps a number back to an entry, so any lookup by code must scan
 * value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents a target stabilization mode format.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
enum class TargetStabilizationMode(@DoNotStrip @Keep val value: Int) {
  OFF(0),
  AUTO(1),
  STANDARD(2),
  CINEMATIC(3),
  CINEMATIC_EXTENDED(4),
  PREVIEW_OPTIMIZED(5),
  CINEMATIC_EXTENDED_ENHANCED(6),
  LOW_LATENCY(7);

  @Suppress("PrivatePropertyName")
  companion object
}
