package com.jalderix.nitro.image.extensions

import android.graphics.Bitmap

/**
 * Whether the pixels lie in GPU memory only (a HARDWARE bitmap), where the CPU cannot read them.
 */
fun Bitmap.isGPU(): Boolean {
  return config == Bitmap.Config.HARDWARE
}
