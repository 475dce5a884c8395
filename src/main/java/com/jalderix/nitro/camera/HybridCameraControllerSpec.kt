/*
 * Declares the abstract camera-controller contract that a Kotlin class implements and native code
 * drives through JNI. It covers read-only state for the device, connection, zoom, white balance,
 * exposure, torch and focus, plus methods that change that state, most of them returning
 * Promise<Unit> so the caller can await completion. Keep and DoNotStrip on the getters and methods
 * stop shrinking from removing or renaming them, since native code looks them up by name. The
 * subject-area listener is reached through a private bridge instead, and createCxxPart supplies
 * the native half of the object.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A JNI Kotlin/Java class representation of the [HybridCameraControllerSpec] C++ class.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "SimpleRedundantLet", "LocalVariableName",
  "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridCameraControllerSpec: HybridObject() {
  /**
   * Kotlin handle for the native half; it is protected and open so subclasses of this spec can
   * supply their own part while passing the spec as its Java side.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(
    javaPart: HybridCameraControllerSpec
  ): HybridObject.CxxPart(javaPart) {
    /**
     * Implemented in native code with no Kotlin body, so the library defining it must be loaded
     * before this is called.
     */
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val device: HybridCameraDeviceSpec?
  @get:DoNotStrip
  @get:Keep
  abstract val isConnected: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isUsedByAnotherApp: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isSuspended: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isLowLightBoostEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isDistortionCorrectionEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val displayableZoomFactor: Double
  @get:DoNotStrip
  @get:Keep
  abstract val zoom: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double
  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double
  @get:DoNotStrip
  @get:Keep
  abstract val whiteBalanceMode: WhiteBalanceMode
  @get:DoNotStrip
  @get:Keep
  abstract val whiteBalanceGains: WhiteBalanceGains
  @get:DoNotStrip
  @get:Keep
  abstract val exposureMode: ExposureMode
  @get:DoNotStrip
  @get:Keep
  abstract val exposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val iso: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minExposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureDuration: Double
  @get:DoNotStrip
  @get:Keep
  abstract val minISO: Double
  @get:DoNotStrip
  @get:Keep
  abstract val maxISO: Double
  @get:DoNotStrip
  @get:Keep
  abstract val exposureBias: Double
  @get:DoNotStrip
  @get:Keep
  abstract val torchStrength: Double
  @get:DoNotStrip
  @get:Keep
  abstract val torchMode: TorchMode
  @get:DoNotStrip
  @get:Keep
  abstract val focusMode: FocusMode
  @get:DoNotStrip
  @get:Keep
  abstract val isSmoothAutoFocusEnabled: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val lensPosition: Double

  // Methods
  @DoNotStrip
  @Keep
  abstract fun configure(config: CameraControllerConfiguration): Promise<Unit>
  /**
   * Returns gains directly rather than a Promise, and the result has the same type that
   * setWhiteBalanceLocked takes.
   */
  @DoNotStrip
  @Keep
  abstract fun convertWhiteBalanceTemperatureAndTintValues(whiteBalanceTemperatureAndTint: WhiteBalanceTemperatureAndTint): WhiteBalanceGains
  @DoNotStrip
  @Keep
  abstract fun setWhiteBalanceLocked(whiteBalanceGains: WhiteBalanceGains): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentWhiteBalance(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setZoom(zoom: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun enableTorchWithStrength(strength: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setTorchMode(mode: TorchMode): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun startZoomAnimation(zoom: Double, rate: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun cancelZoomAnimation(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setExposureLocked(duration: Double, iso: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentExposure(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun setExposureBias(exposure: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun focusTo(point: HybridMeteringPointSpec, options: FocusOptions): Promise<Unit>
  /**
   * Carries no keep annotations, unlike the members around it; the annotated private bridge below
   * is the entry point that forwards to it.
   */
  abstract fun addSubjectAreaChangedListener(onSubjectAreaChanged: () -> Unit): ListenerSubscription
  @DoNotStrip
  @Keep
  abstract fun setFocusLocked(lensPosition: Double): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun lockCurrentFocus(): Promise<Unit>
  @DoNotStrip
  @Keep
  abstract fun resetFocus(): Promise<Unit>

  companion object {
    const val TAG = "HybridCameraControllerSpec"
  }

  /**
   * Called through JNI with a native function object, which is passed on unchanged, so the
   * implementation receives it as a plain Kotlin lambda.
   */
  @DoNotStrip
  @Keep
  private fun addSubjectAreaChangedListener_cxx(onSubjectAreaChanged: Func_void): ListenerSubscription {
    return this.addSubjectAreaChangedListener(onSubjectAreaChanged /* Func_void implements () -> Unit */)
  }

  /**
   * Fixed label, independent of any property values.
   */
  override fun toString(): String {
    return "[HybridObject CameraController]"
  }

  /**
   * Builds a new CxxPart bound to this instance on each call.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
}
