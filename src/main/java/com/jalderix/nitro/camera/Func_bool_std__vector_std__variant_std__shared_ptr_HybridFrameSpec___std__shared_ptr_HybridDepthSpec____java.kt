/*
 * Wraps a Kotlin lambda so that native code can call it with an array of
 * Variant_HybridFrameSpec_HybridDepthSpec values and get the lambda's Boolean back.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java(
  private val function: (frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean,
) : Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // The array reaches the lambda as it is; nothing here copies or checks it, so an empty array
    // is passed on too.
    return function(frames)
  }
}
