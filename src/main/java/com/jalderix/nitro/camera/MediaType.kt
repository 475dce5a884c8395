package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents common high-level media types such as video or depth data.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class MediaType(@DoNotStrip @Keep val value: Int) {
  /** Video media type. */
  VIDEO(0),
  /** Depth data media type. */
  DEPTH(1),
  /** Metadata media type. */
  METADATA(2),
  /** Other media type. */
  OTHER(3);

  /**
   * Values are explicit; keep each one unchanged when adding or reordering types.
   */
  companion object
}
