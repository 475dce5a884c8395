/*
 * Abstract contract for a gesture handler bound to a camera controller: its single property,
 * controller, is read and written by a subclass and kept for native access.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridGestureControllerSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var controller: HybridCameraControllerSpec

  companion object {
    const val TAG = "HybridGestureControllerSpec"
  }

  /**
   * Native half; initHybrid is implemented in native code and returns the HybridData for this
   * instance.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridGestureControllerSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject GestureController]"
  }

  override fun createCxxPart(): HybridGestureControllerSpec.CxxPart {
    return CxxPart(this)
  }
}
