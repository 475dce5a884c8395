package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Callback receiving the objects scanned in one frame, returning nothing. As a fun interface it can be built directly from a
 * Kotlin lambda.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ : (Array<HybridScannedObjectSpec>) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(array: Array<HybridScannedObjectSpec>)
}
