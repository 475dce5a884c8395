/*
 * Defines the abstract contract for one camera device: read-only capability properties, six query
 * methods, and the hook that builds its native peer. Every property and query method is abstract,
 * so a concrete subclass supplies all values. The keep annotations preserve each getter and method
 * under its declared name through shrinking. createCxxPart wraps the instance in the nested
 * CxxPart, whose external initHybrid is implemented natively and returns the HybridData, the fbjni
 * holder for that peer.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * These annotations apply to the class itself, so its name survives shrinking along with the
 * members marked below.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraDeviceSpec: HybridObject() {
  companion object {
    /**
     * A compile-time constant that matches the class name; renaming the class does not update it.
     */
    const val TAG = "HybridCameraDeviceSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  /**
   * The annotations target the getter because an abstract val has no backing field, so the getter
   * method is what must survive shrinking, here and for every property below.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val manufacturer: String

  @get:DoNotStrip
  @get:Keep
  abstract val localizedName: String

  @get:DoNotStrip
  @get:Keep
  abstract val modelID: String

  @get:DoNotStrip
  @get:Keep
  abstract val lensAperture: Double

  /**
   * minZoom and maxZoom are plain Doubles at this level, and this declaration enforces no order
   * between them, so any min-to-max relation comes from the implementation.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val minZoom: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxZoom: Double

  /**
   * Typed with this same spec class, so a device can expose other devices of the same contract;
   * the array is non-null, so having none is expressed by an empty array rather than null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val physicalDevices: Array<HybridCameraDeviceSpec>

  @get:DoNotStrip
  @get:Keep
  abstract val position: CameraPosition

  @get:DoNotStrip
  @get:Keep
  abstract val type: DeviceType

  @get:DoNotStrip
  @get:Keep
  abstract val hasFlash: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasTorch: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val minTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxTorchStrength: Double

  @get:DoNotStrip
  @get:Keep
  abstract val minExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxExposureBias: Double

  @get:DoNotStrip
  @get:Keep
  abstract val maxWhiteBalanceGain: Double

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPhotoHDR: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsLowLightBoost: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceMetering: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsPreviewImage: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsDistortionCorrection: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSpeedQualityPrioritization: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsFocusLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsExposureLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsWhiteBalanceLocking: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsSmoothAutoFocus: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportsTorchStrength: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val supportedPixelFormats: Array<PixelFormat>

  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoDynamicRanges: Array<DynamicRange>

  @get:DoNotStrip
  @get:Keep
  abstract val mediaTypes: Array<MediaType>

  @get:DoNotStrip
  @get:Keep
  abstract val supportedFPSRanges: Array<Range>

  @get:DoNotStrip
  @get:Keep
  abstract val zoomLensSwitchFactors: DoubleArray

  /**
   * The only nullable number among the device properties, so readers must handle null instead of
   * assuming a value.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val focalLength: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val companionDeskViewCamera: HybridCameraDeviceSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val isVirtualDevice: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isContinuityCamera: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun supportsOutput(`output`: HybridCameraOutputSpec): Boolean

  /**
   * Takes a single rate as a Double and returns a yes/no answer, whereas supportedFPSRanges lists
   * Range values.
   */
  @DoNotStrip
  @Keep
  abstract fun supportsFPS(`fps`: Double): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsPreviewStabilizationMode(`previewStabilizationMode`: TargetStabilizationMode): Boolean

  @DoNotStrip
  @Keep
  abstract fun supportsVideoStabilizationMode(`videoStabilizationMode`: TargetStabilizationMode): Boolean

  /**
   * Returns sizes for one stream type per call, so callers query each OutputStreamType separately.
   */
  @DoNotStrip
  @Keep
  abstract fun getSupportedResolutions(`outputStreamType`: OutputStreamType): Array<Size>

  /**
   * Takes the same session config type that HybridCameraFactorySpec.resolveConstraints delivers,
   * and answers whether this device accepts it.
   */
  @DoNotStrip
  @Keep
  abstract fun isSessionConfigSupported(`config`: HybridCameraSessionConfigSpec): Boolean

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    // Fixed text that does not depend on instance state, so every device prints the same way;
    // subclasses can still override it because an override member stays open.
    return "[HybridObject CameraDevice]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    // Builds the peer wrapper from this instance; the return type narrows to this class's own
    // nested CxxPart.
    return CxxPart(this)
  }

  /**
   * Protected and open so a subclass can extend its own peer class; it extends
   * HybridObject.CxxPart, which matches the spec's own superclass.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraDeviceSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Declared external, so its body is supplied by native code through JNI; calling it before
     * that native library is loaded throws UnsatisfiedLinkError.
     */
    override external fun initHybrid(): HybridData
  }
}
