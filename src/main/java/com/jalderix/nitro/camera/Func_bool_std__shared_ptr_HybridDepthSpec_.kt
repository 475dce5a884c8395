/*
 * Callback type that takes a HybridDepthSpec and returns a Boolean, implementable by a Kotlin
 * lambda or by native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_bool_std__shared_ptr_HybridDepthSpec_ : (HybridDepthSpec) -> Boolean {
  @DoNotStrip
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean
}
