/*
 * Immutable value holder that implements the barcode spec by storing each constructor argument;
 * HybridWayScanner builds one for every decode result it reports.
 */
package com.jalderix.nitro.wayscanner

import com.jalderix.nitro.core.ArrayBuffer

class HybridScannedBarcodeImpl(
  override val format: TargetBarcodeFormat,
  override val boundingBox: Rect,
  override val cornerPoints: Array<Point>,
  override val displayValue: String?,
  override val rawBytes: ArrayBuffer?,
  override val rawValue: String?,
  override val valueType: BarcodeValueType,
  override val decodeEngine: DecodeEngine,
  override val preprocessPass: Double,
  override val confidence: Double
) : HybridScannedBarcodeSpec()
