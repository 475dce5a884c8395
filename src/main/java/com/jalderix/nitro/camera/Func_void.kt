/*
 * Callback type with no arguments and no result, kept by shrinkers so native code can look it up.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_void : () -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke()
}
