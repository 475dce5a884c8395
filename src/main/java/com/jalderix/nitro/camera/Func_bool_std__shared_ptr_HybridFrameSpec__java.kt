/*
 * Wraps a Kotlin lambda as the frame callback so native code can call it; invoke passes the frame
 * on and returns the lambda's Boolean unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridFrameSpec__java(
  private val function: (frame: HybridFrameSpec) -> Boolean,
) : Func_bool_std__shared_ptr_HybridFrameSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    return function(frame)
  }
}
