package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

// MARK: ScannedObjectType
/**
 * Represents the kind of scanned object.
 */
@Keep
@DoNotStrip
@Suppress(
    "KotlinJniMissingFunction", "unused",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER", "ReplaceJavaStaticMethodWithKotlinAnalog"
)
/**
 * Each value is set explicitly and matches declaration order from 0 to 27. Changing a number
 * changes which entry an Int maps to, while reordering entries alone does not.
 */
enum class ScannedObjectType(@DoNotStrip @Keep val value: Int) {
  // A format that has not yet been identified or classified
  UNKNOWN(0),
  // Codabar
  CODABAR(1),
  // CODE 39
  CODE_39(2),
  CODE_39_MOD_43(3),
  // CODE 93
  CODE_93(4),
  // CODE 128
  CODE_128(5),
  // EAN/EAN-8
  EAN_8(6),
  // EAN/EAN-13
  EAN_13(7),
  // GS1 DataBar
  GS1_DATA_BAR(8),
  GS1_DATA_BAR_EXPANDED(9),
  GS1_DATA_BAR_LIMITED(10),
  // Interleaved 2 of 5
  INTERLEAVED_2_OF_5(11),
  // ITF-14
  ITF_14(12),
  // UPC/UPC-E
  UPC_E(13),
  // AZTEC
  AZTEC(14),
  // Data Matrix
  DATA_MATRIX(15),
  // Micro PDF417
  MICRO_PDF_417(16),
  // Micro QR
  MICRO_QR(17),
  // PDF417
  PDF_417(18),
  // QR
  QR(19),
  HUMAN_BODY(20),
  HUMAN_FULL_BODY(21),
  DOG_HEAD(22),
  DOG_BODY(23),
  CAT_HEAD(24),
  CAT_BODY(25),
  FACE(26),
  SALIENT_OBJECT(27);

  @Suppress("PrivatePropertyName")
  companion object
}
