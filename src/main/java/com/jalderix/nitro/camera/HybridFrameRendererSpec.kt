/*
 * Abstract contract for an object that renders HybridFrameSpec frames. Because renderFrame returns
 * nothing, a subclass reports no result to the caller.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridFrameRendererSpec: HybridObject() {
  // Methods
  @DoNotStrip
  @Keep
  abstract fun renderFrame(frame: HybridFrameSpec)

  companion object {
    const val TAG = "HybridFrameRendererSpec"
  }

  /**
   * Native half of the renderer; initHybrid is implemented in native code and returns the
   * HybridData that holds the native side.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameRendererSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject FrameRenderer]"
  }

  override fun createCxxPart(): HybridFrameRendererSpec.CxxPart {
    return CxxPart(this)
  }
}
