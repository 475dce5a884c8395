/*
 * Extends the common camera output contract with one callback slot that receives arrays of scanned
 * objects. Native code sets it through the private _cxx wrapper, which carries the keep
 * annotations and forwards its argument, including null, to the abstract setter.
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
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  companion object {
    const val TAG = "HybridCameraObjectOutputSpec"
  }

  // Methods
  abstract fun setOnObjectsScannedCallback(`onObjectsScanned`: ((Array<HybridScannedObjectSpec>) -> Unit)?)

  // Called from C++ to set the objects-scanned callback
  @DoNotStrip
  @Keep
  private fun setOnObjectsScannedCallback_cxx(`onObjectsScanned`: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    // The argument is forwarded unchanged, so a null from native code reaches the subclass setter
    // as null and the subclass decides what that means.
    setOnObjectsScannedCallback(onObjectsScanned)
  }

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraObjectOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
