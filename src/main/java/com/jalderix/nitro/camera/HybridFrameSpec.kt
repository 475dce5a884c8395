/*
 * Abstract contract for one camera frame: a subclass exposes its data as nativeBuffer, pixelBuffer
 * or per-plane buffers, along with geometry, format, orientation, timestamp and an optional
 * intrinsic matrix. Two methods map points between frame and camera coordinates.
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
abstract class HybridFrameSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  /**
   * hasNativeBuffer and hasPixelBuffer let a caller test which of the two buffer properties above
   * applies before reading it.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val hasNativeBuffer: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasPixelBuffer: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  @get:DoNotStrip
  @get:Keep
  abstract val pixelFormat: PixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  /**
   * Nullable DoubleArray: a frame may carry no intrinsic matrix, so callers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraIntrinsicMatrix: DoubleArray?

  @get:DoNotStrip
  @get:Keep
  abstract val isPlanar: Boolean

  /**
   * Each element is a HybridFramePlaneSpec with its own buffer, stride and size; isPlanar, just
   * above, is the flag for planar layouts.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val planes: Array<HybridFramePlaneSpec>

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertFramePointToCameraPoint(framePoint: Point): Point

  /**
   * Inverse of convertFramePointToCameraPoint above.
   */
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToFramePoint(cameraPoint: Point): Point

  companion object {
    const val TAG = "HybridFrameSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridFrameSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject Frame]"
  }

  override fun createCxxPart(): HybridFrameSpec.CxxPart {
    return CxxPart(this)
  }
}
