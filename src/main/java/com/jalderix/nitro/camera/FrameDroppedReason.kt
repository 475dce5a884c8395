/*
 * Lists reasons a frame can be dropped, with explicit values from UNKNOWN at 0 to DISCONTINUITY at
 * 3.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class FrameDroppedReason(
  @Keep
  @DoNotStrip
  val value: Int
) {
  UNKNOWN(0),
  FRAME_WAS_LATE(1),
  OUT_OF_BUFFERS(2),
  DISCONTINUITY(3);

  companion object
}
