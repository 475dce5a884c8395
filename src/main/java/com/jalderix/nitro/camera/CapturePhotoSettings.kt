/*
 * Carries the options for a single photo capture: a flash mode, six boolean switches and an
 * optional location. Every field is nullable, so any subset of options can be given and the rest
 * left null. Native code creates instances through the static fromCpp, which passes its arguments
 * straight to the constructor. Unlike the other data classes here, there is no lambda constructor,
 * because no field is a callback.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class CapturePhotoSettings(
  @field:DoNotStrip
  @field:Keep
  val flashMode: FlashMode?,
  @field:DoNotStrip
  @field:Keep
  val enableShutterSound: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val enableDepthData: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val enableRedEyeReduction: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val enableCameraCalibrationDataDelivery: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val enableDistortionCorrection: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val enableVirtualDeviceFusion: Boolean?,
  @field:DoNotStrip
  @field:Keep
  val location: HybridLocationSpec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoSettings) return false
    // For these boxed Booleans, the enum and the location, deepEquals reduces to a null-aware
    // equals, so null matches only null.
    return Objects.deepEquals(flashMode, other.flashMode) &&
      Objects.deepEquals(enableShutterSound, other.enableShutterSound) &&
      Objects.deepEquals(enableDepthData, other.enableDepthData) &&
      Objects.deepEquals(enableRedEyeReduction, other.enableRedEyeReduction) &&
      Objects.deepEquals(enableCameraCalibrationDataDelivery, other.enableCameraCalibrationDataDelivery) &&
      Objects.deepEquals(enableDistortionCorrection, other.enableDistortionCorrection) &&
      Objects.deepEquals(enableVirtualDeviceFusion, other.enableVirtualDeviceFusion) &&
      Objects.deepEquals(location, other.location)
  }

  override fun hashCode(): Int {
    // Null fields hash as 0 inside contentDeepHashCode, so an all-null instance still gets a
    // stable hash.
    return arrayOf(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location).contentDeepHashCode()
  }

  companion object {
    /**
     * The parameter order must match the constructor, since values are forwarded by position.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      flashMode: FlashMode?,
      enableShutterSound: Boolean?,
      enableDepthData: Boolean?,
      enableRedEyeReduction: Boolean?,
      enableCameraCalibrationDataDelivery: Boolean?,
      enableDistortionCorrection: Boolean?,
      enableVirtualDeviceFusion: Boolean?,
      location: HybridLocationSpec?
    ): CapturePhotoSettings {
      return CapturePhotoSettings(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location)
    }
  }
}
