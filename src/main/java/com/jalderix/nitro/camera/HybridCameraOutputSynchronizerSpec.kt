/*
 * Holds a set of camera outputs and a thread, and exposes two callback slots. One receives an
 * array whose items are each either a frame or a depth value; the other reports drops tagged with
 * a MediaType. Native code installs both through the private _cxx methods, which forward unchanged
 * to the abstract setters.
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
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  companion object {
    const val TAG = "HybridCameraOutputSynchronizerSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  @get:DoNotStrip
  @get:Keep
  abstract val outputs: Array<HybridCameraOutputSpec>

  // Methods
  abstract fun setOnFramesCallback(`onFrames`: ((Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)

  // Called from C++ to set the frames callback
  @DoNotStrip
  @Keep
  private fun setOnFramesCallback_cxx(`onFrames`: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    // Each array element is a Variant_HybridFrameSpec_HybridDepthSpec, so the handler must check
    // which of the two kinds each item holds; its Boolean result goes back to whoever invokes it.
    setOnFramesCallback(onFrames)
  }

  /**
   * Adds a MediaType argument that the frame output's dropped callback lacks, so a handler can
   * tell which media type a drop concerns.
   */
  abstract fun setOnFrameDroppedCallback(`onFrameDropped`: ((MediaType, FrameDroppedReason) -> Unit)?)

  // Called from C++ to set the frame-dropped callback
  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(`onFrameDropped`: Func_void_MediaType_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
