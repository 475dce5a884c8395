// Stand-in for ML Kit's InputImage (see stubs/com/google/mlkit/vision/barcode/BarcodeScanner.kt).
package com.google.mlkit.vision.common

import android.graphics.Bitmap

/**
 * A bitmap and the clockwise rotation, in degrees, that turns it upright.
 */
class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {
  companion object {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
      require(rotationDegrees % 90 == 0) { "Invalid rotation: $rotationDegrees" }
      return InputImage(bitmap, rotationDegrees)
    }
  }
}
