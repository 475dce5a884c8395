/*
 * Turns a Kotlin lambda that takes a HybridImageSpec into a class implementing the image callback
 * interface. invoke hands the image over unchanged and returns Unit, and the annotations keep both
 * the class and invoke from being stripped.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Kotlin-side implementation: each call goes straight to the wrapped lambda.
 */
@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(
  private val function: (image: HybridImageSpec) -> Unit,
) : Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(image: HybridImageSpec) {
    function(image)
  }
}
