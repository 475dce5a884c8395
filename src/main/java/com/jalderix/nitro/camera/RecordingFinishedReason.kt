/*
 * Gives why a recording ended: 0 stopped, 1 duration limit, 2 file size limit.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class RecordingFinishedReason(
  @DoNotStrip
  @Keep
  val value: Int
) {
  STOPPED(0),
  MAX_DURATION_REACHED(1),
  MAX_FILE_SIZE_REACHED(2);

  companion object
}
