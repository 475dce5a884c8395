/*
 * Abstract view contract, built on HybridView, that holds a settable renderer of type
 * HybridFrameRendererSpec.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView

/**
 * The renderer property is a var, so it can be replaced after the view exists; its setter is kept
 * by DoNotStrip and Keep, like the getter.
 */
@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridFrameRendererViewSpec: HybridView() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var renderer: HybridFrameRendererSpec

  companion object {
    const val TAG = "HybridFrameRendererViewSpec"
  }

  /**
   * Passing this class to HybridObject.CxxPart compiles only because HybridView derives from
   * HybridObject.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameRendererViewSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject FrameRendererView]"
  }

  override fun createCxxPart(): HybridFrameRendererViewSpec.CxxPart {
    return CxxPart(this)
  }
}
