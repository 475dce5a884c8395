package com.jalderix.nitro.camera

import F1.a_2

/**
 * One constraint on a camera session: any one of the *Constraint structs.
 */
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
@a_2
sealed class Constraint {
  @a_2
  data class First(@a_2 val value: FPSConstraint): Constraint()

  @a_2
  data class Second(@a_2 val value: PixelFormatConstraint): Constraint()

  @a_2
  data class Third(@a_2 val value: BinnedConstraint): Constraint()

  @a_2
  data class Fourth(@a_2 val value: ResolutionBiasConstraint): Constraint()

  @a_2
  data class Fifth(@a_2 val value: VideoDynamicRangeConstraint): Constraint()

  @a_2
  data class Sixth(@a_2 val value: PhotoHDRConstraint): Constraint()

  @a_2
  data class Seventh(@a_2 val value: PreviewStabilizationModeConstraint): Constraint()

  @a_2
  data class Eighth(@a_2 val value: VideoStabilizationModeConstraint): Constraint()

  companion object {
    /**
     * The overload picks the case from the argument's static type.
     */
    @a_2
    @JvmStatic
    fun create(value: FPSConstraint): Constraint = First(value)
    @a_2
    @JvmStatic
    fun create(value: PixelFormatConstraint): Constraint = Second(value)
    @a_2
    @JvmStatic
    fun create(value: BinnedConstraint): Constraint = Third(value)
    @a_2
    @JvmStatic
    fun create(value: ResolutionBiasConstraint): Constraint = Fourth(value)
    @a_2
    @JvmStatic
    fun create(value: VideoDynamicRangeConstraint): Constraint = Fifth(value)
    @a_2
    @JvmStatic
    fun create(value: PhotoHDRConstraint): Constraint = Sixth(value)
    @a_2
    @JvmStatic
    fun create(value: PreviewStabilizationModeConstraint): Constraint = Seventh(value)
    @a_2
    @JvmStatic
    fun create(value: VideoStabilizationModeConstraint): Constraint = Eighth(value)
  }
}
