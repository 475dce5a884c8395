/*
 * Decoding engine choices, each tied to a fixed int code from 0 to 3.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep

@Keep
enum class DecodeEngine(
  @Keep
  val value: Int
) {
  MLKIT(0),
  ZXING(1),
  OPENCV_MLKIT(2),
  OPENCV_ZXING(3);

  companion object
}
