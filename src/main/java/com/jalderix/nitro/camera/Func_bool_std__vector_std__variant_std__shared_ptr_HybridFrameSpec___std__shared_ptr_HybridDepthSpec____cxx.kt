/*
 * Kotlin side of a native callback over an array of Variant_HybridFrameSpec_HybridDepthSpec
 * values; invoke forwards the whole array in one call to invoke_cxx and returns its Boolean.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____cxx
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData,
) : Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    return this.invoke_cxx(frames)
  }

  // FastNative makes the JNI transition cheaper, so the native side must return quickly and must
  // not block.
  @FastNative
  private external fun invoke_cxx(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
