package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Kotlin-side implementation: each call goes straight to the wrapped lambda.
 */
@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_void_java(
  private val function: () -> Unit,
) : Func_void {
  @DoNotStrip
  @Keep
  override fun invoke() {
    function()
  }
}
