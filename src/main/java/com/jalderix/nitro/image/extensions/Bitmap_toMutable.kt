/*
 * Returns this bitmap if it is already mutable and no copy is forced, otherwise a mutable copy,
 * with HARDWARE mapped to ARGB_8888; a null config throws.
 */
package com.jalderix.nitro.image.extensions

import android.graphics.Bitmap

fun Bitmap.toMutable(forceCopy: Boolean): Bitmap {
  if (this.isMutable && !forceCopy) {
    // Bitmap is already mutable
    return this
  }
  val format = this.config ?: throw Error("Failed to get Bitmap's format! $this")
  return this.copy(
    if (format == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else format,
    true,
  )
}
