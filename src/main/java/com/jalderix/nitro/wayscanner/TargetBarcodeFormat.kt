/*
 * Lists the barcode formats as enum constants, each paired with a fixed int code from 0
 * (ALL_FORMATS) to 13 (DATA_MATRIX).
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class TargetBarcodeFormat(@DoNotStrip @Keep val value: Int) {
  ALL_FORMATS(0),
  QR_CODE(1),
  CODE_128(2),
  CODE_39(3),
  CODE_93(4),
  CODABAR(5),
  EAN_13(6),
  EAN_8(7),
  ITF(8),
  UPC_A(9),
  UPC_E(10),
  PDF417(11),
  AZTEC(12),
  DATA_MATRIX(13);

  companion object
}
