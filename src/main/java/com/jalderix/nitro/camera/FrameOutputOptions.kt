package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Represents the configuration options for a Frame Output.
 */
@Keep
@DoNotStrip
data class FrameOutputOptions(
  /**
   * The target output resolution.
   * Make sure this is a valid resolution, as not every resolution is equally supported.
   */
  @DoNotStrip @Keep val targetResolution: Size,
  /**
   * Enable this if you will always draw the `OutputBuffer` to the screen.
   */
  @DoNotStrip @Keep val enablePreviewSizedOutputBuffers: Boolean,
  /**
   * Enable this to allow the Frame Processor to consume frames during the camera start sequence to improve latency.
   */
  @DoNotStrip @Keep val allowDeferredStart: Boolean,
  /**
   * The pixel format of the output frames/buffers.
   */
  @DoNotStrip @Keep val pixelFormat: TargetVideoPixelFormat,
  /**
   * Pre-rotate the output buffer to the deviceOrientation.
   *
   * If enabled, any `OutputBuffer` will be physically rotated to the device's rotation (up-right), so `frame.isMirrored` will also get altered.
   * Only use this when creating contexts from the `OutputBuffer`, you probably don't need to care about it when using Vision Camera's
   * plugins or Skia Frame Processors.
   *
   * @note Enabling this will cause a copy operation and two buffers to be allocated!
   *       Disable it if you only need the buffer for a short period of time and manually call `frame.close()` as soon as possible.
   *       So if your Frame Processor calls `runAsync(...)` and drops the ref, you should disable this option if you manually close the frame.
   */
  @DoNotStrip @Keep val enablePhysicalBufferRotation: Boolean,
  /**
   * Enable this to get the camera/perspective matrix for the `OutputBuffer`
   *
   * If enabled, camera calibration data is delivered per-frame additionally to the `onOutputStarted` listener.
   */
  @DoNotStrip @Keep val enableCameraMatrixDelivery: Boolean,
  /**
   * When enabled, suppresses output frames and buffers while too many frames are already being processed.
   */
  @DoNotStrip @Keep val dropFramesWhileBusy: Boolean,
) {
  /**
   * Compares every field with Objects.deepEquals, which falls back to equals for non-array values.
   * A field added here must also go into hashCode, or equal options could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FrameOutputOptions) return false
    return Objects.deepEquals(this.targetResolution, other.targetResolution) &&
      Objects.deepEquals(this.enablePreviewSizedOutputBuffers, other.enablePreviewSizedOutputBuffers) &&
      Objects.deepEquals(this.allowDeferredStart, other.allowDeferredStart) &&
      Objects.deepEquals(this.pixelFormat, other.pixelFormat) &&
      Objects.deepEquals(this.enablePhysicalBufferRotation, other.enablePhysicalBufferRotation) &&
      Objects.deepEquals(this.enableCameraMatrixDelivery, other.enableCameraMatrixDelivery) &&
      Objects.deepEquals(this.dropFramesWhileBusy, other.dropFramesWhileBusy)
  }

  /**
   * Hashes the same seven fields as equals, so equal options give equal hashes. Reordering the
   * array changes the hash values but not which options collide.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(
      targetResolution,
      enablePreviewSizedOutputBuffers,
      allowDeferredStart,
      pixelFormat,
      enablePhysicalBufferRotation,
      enableCameraMatrixDelivery,
      dropFramesWhileBusy,
    ).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(
      targetResolution: Size,
      enablePreviewSizedOutputBuffers: Boolean,
      allowDeferredStart: Boolean,
      pixelFormat: TargetVideoPixelFormat,
      enablePhysicalBufferRotation: Boolean,
      enableCameraMatrixDelivery: Boolean,
      dropFramesWhileBusy: Boolean,
    ): FrameOutputOptions {
      // Arguments are positional, so their order must match the constructor's parameter order
      // exactly, or same-typed Boolean flags would silently swap.
      return FrameOutputOptions(
        targetResolution,
        enablePreviewSizedOutputBuffers,
        allowDeferredStart,
        pixelFormat,
        enablePhysicalBufferRotation,
        enableCameraMatrixDelivery,
        dropFramesWhileBusy,
      )
    }
  }
}
