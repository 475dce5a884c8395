/*
 * Abstract contract for turning camera frames and depth maps into HybridImageSpec images. Each
 * conversion is offered both as a blocking call and as one answering through Promise.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridFrameConverterSpec: HybridObject() {
  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertFrameToImage(frame: HybridFrameSpec): HybridImageSpec

  /**
   * Depth maps convert straight to an image here, while HybridDepthSpec.toFrame is a separate
   * route that goes through a frame.
   */
  @DoNotStrip
  @Keep
  abstract fun convertDepthToImage(depth: HybridDepthSpec): HybridImageSpec

  /**
   * Async variant of convertFrameToImage: the same input, with the image delivered when the
   * Promise resolves.
   */
  @DoNotStrip
  @Keep
  abstract fun convertFrameToImageAsync(frame: HybridFrameSpec): Promise<HybridImageSpec>

  @DoNotStrip
  @Keep
  abstract fun convertDepthToImageAsync(depth: HybridDepthSpec): Promise<HybridImageSpec>

  companion object {
    const val TAG = "HybridFrameConverterSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameConverterSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject FrameConverter]"
  }

  override fun createCxxPart(): HybridFrameConverterSpec.CxxPart {
    return CxxPart(this)
  }
}
