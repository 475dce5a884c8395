/*
 * Turns a Kotlin lambda that takes a HybridCameraSessionConfigSpec into a class implementing the
 * config callback interface. invoke passes the config through, and the annotations keep both the
 * class and invoke from being stripped.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Kotlin-side implementation: each call goes straight to the wrapped lambda.
 */
@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(
  private val function: (config: HybridCameraSessionConfigSpec) -> Unit,
) : Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(config: HybridCameraSessionConfigSpec) {
    function(config)
  }
}
