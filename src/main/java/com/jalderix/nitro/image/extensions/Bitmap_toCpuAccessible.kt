/*
 * Returns HARDWARE-config bitmaps as mutable ARGB_8888 copies and any other bitmap unchanged.
 */
package com.jalderix.nitro.image.extensions

import android.graphics.Bitmap

fun Bitmap.toCpuAccessible(): Bitmap {
  return if (this.config == Bitmap.Config.HARDWARE) {
    // convert to CPU-mutable ARGB_8888
    this.copy(Bitmap.Config.ARGB_8888, true)
  } else {
    this
  }
}
