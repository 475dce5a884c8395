/*
 * Holds one decoded barcode: its text, format, confidence, preprocessing pass, engine and optional
 * bounds.
 */
package com.jalderix.nitro.wayscanner

import android.graphics.Rect

data class NativeDecodeResult(
    val rawValue: String,
    val format: TargetBarcodeFormat,
    val confidence: Float,
    val passIndex: Int,
    val engine: DecodeEngine,
    val boundingBox: Rect?,
)
