/*
 * Callback type that takes an array of Variant_HybridFrameSpec_HybridDepthSpec values and returns
 * one Boolean for the whole array.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ : (Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
