/*
 * Wraps a Kotlin lambda as the frame-dropped callback, so native code can call it; invoke forwards
 * the reason to the lambda.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_void_FrameDroppedReason_java(
  private val function: (reason: FrameDroppedReason) -> Unit,
) : Func_void_FrameDroppedReason {
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason) {
    function(reason)
  }
}
