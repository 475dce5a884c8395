/*
 * Callback type that receives a MediaType and then a FrameDroppedReason, in that order, and
 * returns nothing.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
fun interface Func_void_MediaType_FrameDroppedReason : (MediaType, FrameDroppedReason) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason)
}
