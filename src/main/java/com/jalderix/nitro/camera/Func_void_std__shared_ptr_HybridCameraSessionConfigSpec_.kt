package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Callback receiving the selected session config, returning nothing. As a fun interface it can be built directly from a
 * Kotlin lambda.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ : (HybridCameraSessionConfigSpec) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(config: HybridCameraSessionConfigSpec)
}
