/*
 * Extends the common camera output contract with two capability flags and three photo operations,
 * each returning a Promise. prepareSettings takes a whole array of settings up front. capturePhoto
 * and capturePhotoToFile take the same settings and callbacks parameters but differ in result: a
 * HybridPhotoSpec object versus a PhotoFile.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {
  companion object {
    const val TAG = "HybridCameraPhotoOutputSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDepthDataDelivery: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun prepareSettings(`settings`: Array<CapturePhotoSettings>): Promise<Unit>

  /**
   * Takes one settings value, while prepareSettings accepts an array, so several settings can be
   * prepared in one call and then used one capture at a time.
   */
  @DoNotStrip
  @Keep
  abstract fun capturePhoto(
    `settings`: CapturePhotoSettings,
    `callbacks`: CapturePhotoCallbacks
  ): Promise<HybridPhotoSpec>

  @DoNotStrip
  @Keep
  abstract fun capturePhotoToFile(
    `settings`: CapturePhotoSettings,
    `callbacks`: CapturePhotoCallbacks
  ): Promise<PhotoFile>

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraPhotoOutput]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraPhotoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
