/*
 * Bundles four optional callbacks for stages of a photo capture: before capture begins, before the
 * photo is taken, after it is taken, and when a preview image is ready. Three of them take no
 * arguments and share the Func_void type; the preview callback receives a HybridImageSpec.
 * Instances come from native code through fromCpp, or from Kotlin lambdas through the secondary
 * constructor, which wraps each lambda.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.image.HybridImageSpec
import java.util.Objects

@Keep
@DoNotStrip
data class CapturePhotoCallbacks(
  @field:DoNotStrip
  @field:Keep
  val onWillBeginCapture: Func_void?,
  @field:DoNotStrip
  @field:Keep
  val onWillCapturePhoto: Func_void?,
  @field:DoNotStrip
  @field:Keep
  val onDidCapturePhoto: Func_void?,
  @field:DoNotStrip
  @field:Keep
  val onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
) {
  /**
   * Each lambda is wrapped on its own, so any mix of present and null callbacks is allowed, and
   * null entries stay null.
   */
  constructor(
    onWillBeginCapture: (() -> Unit)?,
    onWillCapturePhoto: (() -> Unit)?,
    onDidCapturePhoto: (() -> Unit)?,
    onPreviewImageAvailable: ((image: HybridImageSpec) -> Unit)?
  ) : this(onWillBeginCapture?.let { Func_void_java(it) }, onWillCapturePhoto?.let { Func_void_java(it) }, onDidCapturePhoto?.let { Func_void_java(it) }, onPreviewImageAvailable?.let { Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(it) })

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoCallbacks) return false
    // Callbacks are compared with their own equals, so two wrappers of the same lambda match only
    // if that equals says so.
    return Objects.deepEquals(onWillBeginCapture, other.onWillBeginCapture) &&
      Objects.deepEquals(onWillCapturePhoto, other.onWillCapturePhoto) &&
      Objects.deepEquals(onDidCapturePhoto, other.onDidCapturePhoto) &&
      Objects.deepEquals(onPreviewImageAvailable, other.onPreviewImageAvailable)
  }

  override fun hashCode(): Int {
    return arrayOf(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable).contentDeepHashCode()
  }

  companion object {
    /**
     * Takes the already wrapped callback types, unlike the lambda constructor.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      onWillBeginCapture: Func_void?,
      onWillCapturePhoto: Func_void?,
      onDidCapturePhoto: Func_void?,
      onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
    ): CapturePhotoCallbacks {
      return CapturePhotoCallbacks(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable)
    }
  }
}
