/*
 * Kotlin side of a native interruption callback: invoke hands the reason straight to invoke_cxx,
 * and only native code can create it, supplying mHybridData.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@DoNotStrip
@Keep
class Func_void_InterruptionReason_cxx
@DoNotStrip
@Keep
private constructor(
  @DoNotStrip @Keep private val mHybridData: HybridData,
) : Func_void_InterruptionReason {
  @DoNotStrip
  @Keep
  override fun invoke(reason: InterruptionReason) {
    // Returning the Unit result of invoke_cxx is the same as returning nothing.
    return this.invoke_cxx(reason)
  }

  @FastNative
  private external fun invoke_cxx(reason: InterruptionReason)
}
