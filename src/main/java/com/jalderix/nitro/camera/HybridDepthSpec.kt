/*
 * Abstract contract for a depth map: a subclass exposes its geometry, pixel format, raw bytes in
 * depthData and nativeBuffer, quality and accuracy flags, and optional calibration data.
 * Transformations come in pairs, a blocking version and one answering through Promise, each
 * returning another HybridDepthSpec or a HybridFrameSpec. Two further methods map points between
 * camera and depth coordinates.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridDepthSpec: HybridObject() {
  // Properties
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
  abstract val pixelFormat: DepthPixelFormat

  /**
   * Width, height and bytesPerRow are typed Double, not Int, so callers must convert them before
   * using them as indices into depthData.
   */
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
  abstract val depthData: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val isDepthDataFiltered: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataQuality: DepthDataQuality

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataAccuracy: DepthDataAccuracy

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  /**
   * Nullable: a depth map may come without calibration data, so callers must check for null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val availableDepthPixelFormats: Array<DepthPixelFormat>

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convert(pixelFormat: DepthPixelFormat): HybridDepthSpec

  /**
   * Promise counterpart of convert; the same pair pattern holds for rotate with rotateAsync and
   * toFrame with toFrameAsync.
   */
  @DoNotStrip
  @Keep
  abstract fun convertAsync(pixelFormat: DepthPixelFormat): Promise<HybridDepthSpec>

  /**
   * Takes the target orientation and mirroring together and returns a HybridDepthSpec, matching
   * the orientation and isMirrored properties above.
   */
  @DoNotStrip
  @Keep
  abstract fun rotate(orientation: CameraOrientation, isMirrored: Boolean): HybridDepthSpec

  @DoNotStrip
  @Keep
  abstract fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean): Promise<HybridDepthSpec>

  /**
   * Inverse pair with convertDepthPointToCameraPoint below; both take and return a Point.
   */
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToDepthPoint(cameraPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun convertDepthPointToCameraPoint(depthPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun toFrame(): HybridFrameSpec

  @DoNotStrip
  @Keep
  abstract fun toFrameAsync(): Promise<HybridFrameSpec>

  companion object {
    const val TAG = "HybridDepthSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridDepthSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject Depth]"
  }

  override fun createCxxPart(): HybridDepthSpec.CxxPart {
    return CxxPart(this)
  }
}
