/*
 * Abstract base of the TapToFocusGestureController hybrid object. It extends
 * HybridGestureControllerSpec rather than HybridObject, and its CxxPart extends that class's
 * CxxPart in turn. createCxxPart builds that part, whose external initHybrid is supplied through
 * JNI. toString returns a fixed label.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridTapToFocusGestureControllerSpec: HybridGestureControllerSpec() {
  companion object {
    const val TAG = "HybridTapToFocusGestureControllerSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridTapToFocusGestureControllerSpec): HybridGestureControllerSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject TapToFocusGestureController]"
  }

  override fun createCxxPart(): HybridTapToFocusGestureControllerSpec.CxxPart {
    return CxxPart(this)
  }
}
