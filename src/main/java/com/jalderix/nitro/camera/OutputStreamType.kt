package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Type of output stream.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class OutputStreamType(@DoNotStrip @Keep val value: Int) {
  /** Video recording output */
  VIDEO(0),
  /** Photo capture output */
  PHOTO(1),
  /** Video streaming output */
  STREAM(2),
  /** Depth data photo output */
  DEPTH_PHOTO(3),
  /** Depth data stream output */
  DEPTH_STREAM(4);

  /**
   * Depth outputs take 3 and 4, after video, photo and stream. New kinds need unused numbers.
   */
  companion object
}
