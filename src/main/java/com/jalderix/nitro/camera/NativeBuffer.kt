/*
 * Pairs a pointer held as a Long with a Func_void release callback, and compares and hashes
 * instances by both fields.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * A pointer to a native buffer, together with a function that releases it.
 */
@Suppress("KotlinJniMissingFunction", "ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "ConvertToStringTemplate", "NullableBooleanElvis")
@DoNotStrip
@Keep
data class NativeBuffer(@DoNotStrip @Keep val pointer: Long, @DoNotStrip @Keep val `release`: Func_void) {
  /**
   * The constructor is private, so outside callers must pass a Func_void; this one wraps a Kotlin
   * lambda in Func_void_java.
   */
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "CanBeParameter")
  private constructor(pointer: Long, `release`: () -> Unit) : this(pointer, Func_void_java(`release`))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeBuffer) return false
    // Two buffers are equal only when both the pointer and the release callback match.
    return Objects.deepEquals(this.pointer, other.pointer) && Objects.deepEquals(this.`release`, other.`release`)
  }

  override fun hashCode(): Int {
    // For pointer 5 the Long hash is 5, so this gives 31 * (31 + 5) + release.hashCode(), that is
    // 1116 plus the callback's hash.
    return arrayOf<Any?>(pointer, `release`).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("KotlinJniMissingFunction")
    @JvmStatic
    private fun fromCpp(pointer: Long, `release`: Func_void): NativeBuffer {
      return NativeBuffer(pointer, `release`)
    }
  }
}
