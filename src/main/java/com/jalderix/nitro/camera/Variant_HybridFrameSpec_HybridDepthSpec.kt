/*
 * Holds exactly one of a HybridFrameSpec or a HybridDepthSpec as the First or Second case of a
 * sealed class. The static create overloads pick the case from the argument's static type. Callers
 * read the value back through a flag, a nullable accessor, a reified check or cast, or an
 * exhaustive match.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
@DoNotStrip
sealed class Variant_HybridFrameSpec_HybridDepthSpec {
  @DoNotStrip
  data class First(@DoNotStrip val value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec()

  @DoNotStrip
  data class Second(@DoNotStrip val value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec()

  val isFirst: Boolean
    get() = this is First
  val isSecond: Boolean
    get() = this is Second
  fun asFirstOrNull(): HybridFrameSpec? = (this as? First)?.value
  fun asSecondOrNull(): HybridDepthSpec? = (this as? Second)?.value

  /**
   * Tests the wrapped value rather than the case, so isType<Any>() is true for both cases.
   */
  inline fun <reified T> isType(): Boolean {
    return when (this) {
      is First -> this.value is T
      is Second -> this.value is T
    }
  }

  /**
   * The reified cast throws ClassCastException when the wrapped value is not a T.
   */
  inline fun <reified T> asType(): T {
    return when (this) {
      is First -> this.value as T
      is Second -> this.value as T
    }
  }

  fun <R> match(first: (value: HybridFrameSpec) -> R, second: (value: HybridDepthSpec) -> R): R = when (this) {
    is First -> first(this.value)
    is Second -> second(this.value)
  }

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridFrameSpec): Variant_HybridFrameSpec_HybridDepthSpec = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridDepthSpec): Variant_HybridFrameSpec_HybridDepthSpec = Second(value)
  }
}
