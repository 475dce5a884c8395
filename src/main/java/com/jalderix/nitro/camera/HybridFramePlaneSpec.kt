/*
 * Abstract, read-only contract for one plane of a frame: its pixel bytes, row stride, size and a
 * validity flag, all supplied by a subclass.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridFramePlaneSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  /**
   * Row stride in bytes, typed Double like width and height; it describes how pixelBuffer is laid
   * out row by row.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  /**
   * Callers can check isValid before reading pixelBuffer; what makes a plane invalid is left to
   * the subclass.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  companion object {
    const val TAG = "HybridFramePlaneSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFramePlaneSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject FramePlane]"
  }

  override fun createCxxPart(): HybridFramePlaneSpec.CxxPart {
    return CxxPart(this)
  }
}
