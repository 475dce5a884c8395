/*
 * Declares the abstract entry point that hands out the other spec objects: permission status and
 * requests, session and device-factory creation, the output objects, the synchronizer, renderer,
 * gesture controllers, orientation manager and metering points. Permission requests, session
 * creation, device-factory creation and resolveConstraints return through Promise, and the
 * remaining create methods return their objects directly. Objects built here feed other calls:
 * outputs go into createOutputSynchronizer, and a device plus output configurations go into
 * resolveConstraints.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraFactorySpec: HybridObject() {
  companion object {
    const val TAG = "HybridCameraFactorySpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val cameraPermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val microphonePermissionStatus: PermissionStatus

  @get:DoNotStrip
  @get:Keep
  abstract val supportsMultiCamSessions: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun requestCameraPermission(): Promise<Boolean>

  @DoNotStrip
  @Keep
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  /**
   * The session comes back through Promise, unlike the output creators below, which return
   * synchronously.
   */
  @DoNotStrip
  @Keep
  abstract fun createCameraSession(`enableMultiCam`: Boolean): Promise<HybridCameraSessionSpec>

  @DoNotStrip
  @Keep
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  @DoNotStrip
  @Keep
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createDepthFrameOutput(`options`: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameOutput(`options`: FrameOutputOptions): HybridCameraFrameOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createPhotoOutput(`options`: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createVideoOutput(`options`: VideoOutputOptions): HybridCameraVideoOutputSpec

  @DoNotStrip
  @Keep
  abstract fun createObjectOutput(`options`: ObjectOutputOptions): HybridCameraObjectOutputSpec

  /**
   * Takes outputs already built by the create*Output methods, and the resulting synchronizer
   * exposes them again through its outputs property.
   */
  @DoNotStrip
  @Keep
  abstract fun createOutputSynchronizer(`outputs`: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  @DoNotStrip
  @Keep
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  @DoNotStrip
  @Keep
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  @DoNotStrip
  @Keep
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  /**
   * requiresMultiCam is the only nullable parameter, so callers can pass null to leave it
   * unspecified. Both arrays are non-null, so an empty array expresses no entries.
   */
  @DoNotStrip
  @Keep
  abstract fun resolveConstraints(
    `device`: HybridCameraDeviceSpec,
    `outputConfigurations`: Array<CameraOutputConfiguration>,
    `constraints`: Array<Constraint>,
    `requiresMultiCam`: Boolean?
  ): Promise<HybridCameraSessionConfigSpec>

  @DoNotStrip
  @Keep
  abstract fun createOrientationManager(`orientationSource`: OrientationSource): HybridOrientationManagerSpec

  /**
   * size is nullable while x and y are required Doubles, so a point can be built without an
   * explicit size.
   */
  @DoNotStrip
  @Keep
  abstract fun createNormalizedMeteringPoint(
    `x`: Double,
    `y`: Double,
    `size`: Double?
  ): HybridMeteringPointSpec

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraFactory]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraFactorySpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
