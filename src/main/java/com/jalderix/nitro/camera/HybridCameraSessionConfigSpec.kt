/*
 * Declares a read-only description of a resolved session configuration: binning, photo HDR,
 * dynamic range, frame rate, stabilization modes, focus system and pixel format. It has no methods
 * of its own. HybridCameraFactorySpec.resolveConstraints delivers it, and
 * HybridCameraDeviceSpec.isSessionConfigSupported accepts it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  companion object {
    const val TAG = "HybridCameraSessionConfigSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val isBinned: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPhotoHDREnabled: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange

  /**
   * Unlike the other selected values, selectedFPS is nullable, so readers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedFPS: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode

  /**
   * Uses the same TargetStabilizationMode type that
   * HybridCameraDeviceSpec.supportsVideoStabilizationMode accepts, so the value can be checked
   * against a device directly.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode

  @get:DoNotStrip
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  @get:DoNotStrip
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraSessionConfigSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
