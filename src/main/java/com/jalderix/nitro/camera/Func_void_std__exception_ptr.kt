package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Callback receiving the error that ended an operation, returning nothing. As a fun interface it can be built directly from a
 * Kotlin lambda.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__exception_ptr : (Error) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(error: Error)
}
