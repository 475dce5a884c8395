/*
 * Models a value that is either a NullType or a Double as two sealed subclasses, so each instance
 * holds exactly one of them. The create overloads choose First or Second from the argument's
 * static type. Readers then use the OrNull accessors, the is flags, the reified asType and isType
 * checks, or match.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.NullType

@DoNotStrip
sealed class Variant_NullType_Double {
  @DoNotStrip
  data class First(@DoNotStrip val value: NullType): Variant_NullType_Double()
  @DoNotStrip
  data class Second(@DoNotStrip val value: Double): Variant_NullType_Double()

  fun asFirstOrNull(): NullType? {
    return (this as? First)?.value
  }
  fun asSecondOrNull(): Double? {
    return (this as? Second)?.value
  }

  /**
   * The cast is checked against the reified T, so asking a First for Double throws
   * ClassCastException instead of returning null; use asSecondOrNull when the case is unknown.
   */
  inline fun <reified T> asType(): T {
    return when(this) {
      is First -> this.value as T
      is Second -> this.value as T
    }
  }

  val isFirst: Boolean
    get() {
      return this is First
    }
  val isSecond: Boolean
    get() {
      return this is Second
    }

  inline fun <reified T> isType(): Boolean {
    return when(this) {
      is First -> this.value is T
      is Second -> this.value is T
    }
  }

  inline fun <R> match(first: (NullType) -> R, second: (Double) -> R): R {
    return when(this) {
      is First -> first(this.value)
      is Second -> second(this.value)
    }
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    fun create(value: NullType): Variant_NullType_Double = First(value)
    @JvmStatic
    @DoNotStrip
    fun create(value: Double): Variant_NullType_Double = Second(value)
  }
}
