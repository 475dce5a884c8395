/*
 * Declares the abstract depth-frame output that a Kotlin class implements. It exposes a thread
 * object and takes two optional callbacs: one per delivered depth frame that returns a Boolean,
 * and one per dropped frame that receives its reason. Native code sets both callbacks through
 * private _cxx bridges, which forward the native function objects, or null, to the abstract
 * setters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A JNI Kotlin/Java class representation of the [HybridCameraDepthFrameOutputSpec] C++ class.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "SimpleRedundantLet", "LocalVariableName",
  "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridCameraDepthFrameOutputSpec: HybridCameraOutputSpec() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(
    javaPart: HybridCameraDepthFrameOutputSpec
  ): HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  // Methods
  abstract fun setOnDepthFrameCallback(onDepthFrame: ((HybridDepthSpec) -> Boolean)?)
  /**
   * Unlike setOnDepthFrameCallback, this callback returns nothing to native code.
   */
  abstract fun setOnDepthFrameDroppedCallback(onDepthFrameDropped: ((FrameDroppedReason) -> Unit)?)

  companion object {
    const val TAG = "HybridCameraDepthFrameOutputSpec"
  }

  @DoNotStrip
  @Keep
  private fun setOnDepthFrameCallback_cxx(onDepthFrame: Func_bool_std__shared_ptr_HybridDepthSpec_?) {
    this.setOnDepthFrameCallback(
      onDepthFrame?.let { it } /* Func_bool_std__shared_ptr_HybridDepthSpec_ implements (it: HybridDepthSpec) -> Boolean */
    )
  }

  @DoNotStrip
  @Keep
  private fun setOnDepthFrameDroppedCallback_cxx(onDepthFrameDropped: Func_void_FrameDroppedReason?) {
    this.setOnDepthFrameDroppedCallback(
      onDepthFrameDropped?.let { it } /* Func_void_FrameDroppedReason implements (it: FrameDroppedReason) -> Unit */
    )
  }

  override fun toString(): String {
    return "[HybridObject CameraDepthFrameOutput]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
}
