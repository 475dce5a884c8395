package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Callback receiving an Image, returning nothing. As a fun interface it can be built directly from a
 * Kotlin lambda.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ : (HybridImageSpec) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(image: HybridImageSpec)
}
