package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The container format of a photo capture.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class PhotoContainerFormat(@DoNotStrip @Keep val value: Int) {
  /** Unknown container format, if applicable. */
  UNKNOWN(0),
  /** JPEG container format. */
  JPEG(1),
  /** HEIC container format. */
  HEIC(2),
  /** DNG container format for RAW images. */
  DNG(3),
  /** TIFF container format. */
  TIFF(4),
  /** Digital Imaging and Communications in Medicine container format. */
  DCM(5);

  /**
   * UNKNOWN holds 0, so a zero value maps to an unknown format rather than to JPEG.
   */
  companion object
}
