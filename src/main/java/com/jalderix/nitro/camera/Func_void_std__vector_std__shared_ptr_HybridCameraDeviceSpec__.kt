package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Callback receiving the current array of camera devices, returning nothing. As a fun interface it can be built directly from a
 * Kotlin lambda.
 */
@DoNotStrip
@Keep
fun interface Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ : (Array<HybridCameraDeviceSpec>) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(array: Array<HybridCameraDeviceSpec>)
}
