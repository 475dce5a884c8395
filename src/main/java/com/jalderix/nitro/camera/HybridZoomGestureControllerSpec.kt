/*
 * Abstract base for a zoom gesture controller whose Kotlin object is paired with a native part.
 * createCxxPart builds a CxxPart that holds this instance, and that part's initHybrid is a JNI
 * external function that returns the HybridData.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Base class for ZoomGestureController.
 *
 * Extend this class to implement it in a platform language.
 */
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
    "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
@DoNotStrip
@Keep
abstract class HybridZoomGestureControllerSpec: HybridGestureControllerSpec() {
  companion object {
    const val TAG = "HybridZoomGestureControllerSpec"
  }

  override fun toString(): String {
    return "[HybridObject ZoomGestureController]"
  }

  /**
   * Overrides the parent's factory so the paired part is this class's own CxxPart rather than the
   * parent's.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)

  @DoNotStrip
  @Keep
  @Suppress("KotlinJniMissingFunction")
  protected open class CxxPart: HybridGestureControllerSpec.CxxPart {
    constructor(javaPart: HybridZoomGestureControllerSpec): super(javaPart)
    // Declared external, so its body lives on the native side, and it overrides the parent part's
    // initHybrid.
    override external fun initHybrid(): HybridData
  }
}
