/*
 * Wraps a single pixel format as a constraint value, compared and hashed by that format alone.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class PixelFormatConstraint(
  @DoNotStrip
  @Keep
  val pixelFormat: PixelFormat
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PixelFormatConstraint) return false
    // Enum constants are singletons, so this comparison comes down to identity: two constraints
    // match only when they hold the same constant.
    return Objects.deepEquals(this.pixelFormat, other.pixelFormat)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(pixelFormat).contentDeepHashCode()
  }

  companion object {
    // Factory used by native code to construct instances.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(pixelFormat: PixelFormat): PixelFormatConstraint {
      return PixelFormatConstraint(pixelFormat)
    }
  }
}
