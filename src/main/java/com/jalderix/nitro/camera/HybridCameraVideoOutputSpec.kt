/*
 * Abstract video output contract extending HybridCameraOutputSpec: a subclass reports
 * supportedVideoCodecs, applies VideoOutputSettings and creates recorders, the last two answering
 * through Promise.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoCodecs: Array<VideoCodec>

  // Methods
  @DoNotStrip
  @Keep
  abstract fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  companion object {
    const val TAG = "HybridCameraVideoOutputSpec"
  }

  /**
   * Extends the parent output's CxxPart rather than HybridObject's, so the native part follows the
   * same inheritance chain as the Kotlin class; initHybrid is implemented in native code.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraVideoOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  override fun toString(): String {
    return "[HybridObject CameraVideoOutput]"
  }

  override fun createCxxPart(): HybridCameraVideoOutputSpec.CxxPart {
    return CxxPart(this)
  }
}
