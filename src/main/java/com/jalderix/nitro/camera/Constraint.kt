/*
 * Holds exactly one of eight constraint structs as a sealed class. Each case, First to Eighth,
 * wraps a single value, so a when over a Constraint can cover every kind without an else branch.
 * Because the cases are data classes, two constraints are equal only when both the case and the
 * wrapped struct match. The create overloads are @JvmStatic, so Java or native code can build any
 * case without naming it; for example, a BinnedConstraint gives Third.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

/**
 * One constraint on a camera session: any one of the *Constraint structs.
 */
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
@DoNotStrip
sealed class Constraint {
  @DoNotStrip
  data class First(@DoNotStrip val value: FPSConstraint): Constraint()

  @DoNotStrip
  data class Second(@DoNotStrip val value: PixelFormatConstraint): Constraint()

  @DoNotStrip
  data class Third(@DoNotStrip val value: BinnedConstraint): Constraint()

  @DoNotStrip
  data class Fourth(@DoNotStrip val value: ResolutionBiasConstraint): Constraint()

  @DoNotStrip
  data class Fifth(@DoNotStrip val value: VideoDynamicRangeConstraint): Constraint()

  @DoNotStrip
  data class Sixth(@DoNotStrip val value: PhotoHDRConstraint): Constraint()

  @DoNotStrip
  data class Seventh(@DoNotStrip val value: PreviewStabilizationModeConstraint): Constraint()

  @DoNotStrip
  data class Eighth(@DoNotStrip val value: VideoStabilizationModeConstraint): Constraint()

  companion object {
    /**
     * The overload picks the case from the argument's static type.
     */
    @DoNotStrip
    @JvmStatic
    fun create(value: FPSConstraint): Constraint = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PixelFormatConstraint): Constraint = Second(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: BinnedConstraint): Constraint = Third(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: ResolutionBiasConstraint): Constraint = Fourth(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: VideoDynamicRangeConstraint): Constraint = Fifth(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PhotoHDRConstraint): Constraint = Sixth(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: PreviewStabilizationModeConstraint): Constraint = Seventh(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: VideoStabilizationModeConstraint): Constraint = Eighth(value)
  }
}
