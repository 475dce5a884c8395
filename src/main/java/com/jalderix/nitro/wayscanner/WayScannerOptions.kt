/*
 * Carries scanner settings shared with native code: the target formats plus four nullable settings
 * for sensitivity, ZXing fallback, multi-pass and minimum confidence. Native code creates
 * instances through the static fromCpp factory. equals and hashCode are overridden because a data
 * class's defaults would compare the formats array by identity, not by content.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Represents the JavaScript object/struct "WayScannerOptions".
 */
@DoNotStrip
@Keep
data class WayScannerOptions
@DoNotStrip
@Keep
constructor(
  @DoNotStrip
  @Keep
  val formats: Array<TargetBarcodeFormat>,
  @DoNotStrip
  @Keep
  val sensitivity: ScanSensitivity?,
  @DoNotStrip
  @Keep
  val enableZXingFallback: Boolean?,
  @DoNotStrip
  @Keep
  val enableMultiPass: Boolean?,
  @DoNotStrip
  @Keep
  val minConfidence: Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WayScannerOptions) return false
    // deepEquals compares the formats arrays element by element, so two options holding the same
    // formats in the same order are equal.
    return Objects.deepEquals(formats, other.formats) &&
      Objects.deepEquals(sensitivity, other.sensitivity) &&
      Objects.deepEquals(enableZXingFallback, other.enableZXingFallback) &&
      Objects.deepEquals(enableMultiPass, other.enableMultiPass) &&
      Objects.deepEquals(minConfidence, other.minConfidence)
  }

  override fun hashCode(): Int {
    // contentDeepHashCode hashes the nested formats array by content, which keeps it consistent
    // with equals.
    return arrayOf<Any?>(formats, sensitivity, enableZXingFallback, enableMultiPass, minConfidence).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(formats: Array<TargetBarcodeFormat>, sensitivity: ScanSensitivity?, enableZXingFallback: Boolean?, enableMultiPass: Boolean?, minConfidence: Double?): WayScannerOptions {
      return WayScannerOptions(formats, sensitivity, enableZXingFallback, enableMultiPass, minConfidence)
    }
  }
}
