/*
 * Extends the common camera output contract with a thread property and two callback slots, one for
 * frames and one for dropped frames. Native code installs the callbacks through the private _cxx
 * methods, which carry the keep annotations and forward their argument unchanged to the abstract
 * setters that subclasses implement.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  companion object {
    const val TAG = "HybridCameraFrameOutputSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec

  // Methods
  abstract fun setOnFrameCallback(`onFrame`: ((HybridFrameSpec) -> Boolean)?)

  // Called from C++ to set the frame callback
  @DoNotStrip
  @Keep
  private fun setOnFrameCallback_cxx(`onFrame`: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    // Passes the native function object straight through; this works only because the Func type is
    // usable as the Kotlin function type, and a null argument arrives as null.
    setOnFrameCallback(onFrame)
  }

  /**
   * Unlike the frame callback, which returns Boolean, this handler returns Unit, so it sends no
   * answer back to its caller.
   */
  abstract fun setOnFrameDroppedCallback(`onFrameDropped`: ((FrameDroppedReason) -> Unit)?)

  // Called from C++ to set the frame-dropped callback
  @DoNotStrip
  @Keep
  private fun setOnFrameDroppedCallback_cxx(`onFrameDropped`: Func_void_FrameDroppedReason?) {
    setOnFrameDroppedCallback(onFrameDropped)
  }

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
