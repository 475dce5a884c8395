/*
 * Holds a width and height as doubles, with value equality and hashing built from the two boxed
 * fields, and a private static factory that builds an instance from two plain arguments.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * Represents a size struct.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
data class Size(
  @DoNotStrip @Keep val width: Double,
  @DoNotStrip @Keep val height: Double
) {
  /**
   * Compares boxed Doubles, so NaN equals NaN while 0.0 and -0.0 are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Size) return false
    return Objects.deepEquals(this.width, other.width) &&
      Objects.deepEquals(this.height, other.height)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(width, height).contentDeepHashCode()
  }

  @Suppress("PrivatePropertyName")
  companion object {
    /**
     * Kept under its name through code shrinking, and it only forwards both dimensions to the
     * constructor.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      width: Double,
      height: Double
    ): Size {
      return Size(
        width,
        height
      )
    }
  }
}
