package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents a file type to save a video recording in.
 */
@DoNotStrip
@Keep
enum class RecorderFileType(
  @DoNotStrip
  @Keep
  val value: Int
) {
  /**
   * Explicit value per entry; reordering changes ordinal only.
   */
  MP4(0),
  MOV(1);

  companion object
}
