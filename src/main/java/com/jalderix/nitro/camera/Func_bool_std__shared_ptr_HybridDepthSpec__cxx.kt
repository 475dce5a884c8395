package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridDepthSpec__cxx
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData,
) : Func_bool_std__shared_ptr_HybridDepthSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean {
    return this.invoke_cxx(depth)
  }

  // FastNative makes the JNI transition cheaper, so the native side must return quickly and must
  // not block.
  @FastNative
  private external fun invoke_cxx(depth: HybridDepthSpec): Boolean
}
