/*
 * Wraps a Kotlin lambda as the orientation callback, so native code can call it; invoke forwards
 * the orientation to the lambda.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Suppress("KotlinJniMissingFunction", "RedundantSuppression")
@DoNotStrip
@Keep
class Func_void_CameraOrientation_java(
  private val function: (orientation: CameraOrientation) -> Unit,
) : Func_void_CameraOrientation {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation) {
    function(orientation)
  }
}
