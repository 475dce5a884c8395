/*
 * Declares the abstract camera-device registry that a Kotlin class implements. It provides the
 * device list, nested arrays of supported multi-camera combinations, a readable and writable
 * preferred camera, nullable lookups by id or position, and an asynchronous query for a device's
 * extensions. A change listener receives the device array, and native code registers it through a
 * private _cxx bridge.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A JNI Kotlin/Java class representation of the [HybridCameraDeviceFactorySpec] C++ class.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "SimpleRedundantLet", "LocalVariableName",
  "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridCameraDeviceFactorySpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(
    javaPart: HybridCameraDeviceFactorySpec
  ): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val cameraDevices: Array<HybridCameraDeviceSpec>
  @get:DoNotStrip
  @get:Keep
  abstract val supportedMultiCamDeviceCombinations: Array<Array<HybridCameraDeviceSpec>>
  /**
   * This is the only mutable property here, and both accessors are kept so native code can read
   * and assign it.
   */
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var userPreferredCamera: HybridCameraDeviceSpec?

  // Methods
  @DoNotStrip
  @Keep
  abstract fun getCameraForId(id: String): HybridCameraDeviceSpec?
  @DoNotStrip
  @Keep
  abstract fun getDefaultCamera(position: CameraPosition): HybridCameraDeviceSpec?
  @DoNotStrip
  @Keep
  abstract fun getSupportedExtensions(camera: HybridCameraDeviceSpec): Promise<Array<HybridCameraExtensionSpec>>
  abstract fun addOnCameraDevicesChangedListener(listener: (Array<HybridCameraDeviceSpec>) -> Unit): ListenerSubscription

  companion object {
    const val TAG = "HybridCameraDeviceFactorySpec"
  }

  /**
   * Forwards the native function object unchanged, since it already works as a Kotlin function
   * taking the device array.
   */
  @DoNotStrip
  @Keep
  private fun addOnCameraDevicesChangedListener_cxx(listener: Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__): ListenerSubscription {
    return this.addOnCameraDevicesChangedListener(listener /* Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ implements (array: Array<HybridCameraDeviceSpec>) -> Unit */)
  }

  override fun toString(): String {
    return "[HybridObject CameraDeviceFactory]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
}
