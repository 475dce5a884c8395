/*
 * Callback type that receives a CameraOrientation and returns nothing, kept so native code can
 * look it up.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_void_CameraOrientation : (CameraOrientation) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation)
}
