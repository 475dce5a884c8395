/*
 * Pairs a mirror mode with a camera output and compares pairs by value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class CameraOutputConfiguration(
  @DoNotStrip
  @Keep
  val mirrorMode: MirrorMode,
  @DoNotStrip
  @Keep
  val output: HybridCameraOutputSpec
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraOutputConfiguration) return false
    // For objects that are not arrays, deepEquals defers to equals, so output equality is whatever
    // HybridCameraOutputSpec.equals defines.
    return Objects.deepEquals(this.mirrorMode, other.mirrorMode) &&
      Objects.deepEquals(this.output, other.output)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(mirrorMode, output).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(mirrorMode: MirrorMode,output: HybridCameraOutputSpec) : CameraOutputConfiguration {
        return CameraOutputConfiguration(mirrorMode,output)
    }

  }
}
