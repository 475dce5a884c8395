/*
 * Declares the abstract barcode object handed across the Nitro bridge. Each property is an
 * abstract getter that an implementation supplies, and the DoNotStrip and Keep annotations keep
 * the class and its getters from being stripped or renamed so native code can still reach them by
 * name. createCxxPart pairs every instance with a CxxPart whose external initHybrid builds the
 * native counterpart.
 */
package com.jalderix.nitro.wayscanner

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * A Nitro HybridObject representing a detected barcode.
 */
@Suppress(
  "KotlinJniMissingFunction", "RedundantVisibilityModifier", "CanBeParameter", "MemberVisibilityCanBePrivate", "PropertyName"
)
@DoNotStrip
@Keep
abstract class HybridScannedBarcodeSpec: HybridObject() {


  @get:DoNotStrip
  @get:Keep
  abstract val boundingBox: Rect

  /**
   * Filled from the decoder's score; results from MLKitDecoder always carry a fixed 0.9 here.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val confidence: Double

  @get:DoNotStrip
  @get:Keep
  abstract val cornerPoints: Array<Point>

  @get:DoNotStrip
  @get:Keep
  abstract val decodeEngine: DecodeEngine

  @get:DoNotStrip
  @get:Keep
  abstract val displayValue: String?

  @get:DoNotStrip
  @get:Keep
  abstract val format: TargetBarcodeFormat

  /**
   * Index of the preprocessing pass that produced the decode, stored as a Double; 0 is the raw
   * grayscale pass.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val preprocessPass: Double

  @get:DoNotStrip
  @get:Keep
  abstract val rawBytes: ArrayBuffer?

  @get:DoNotStrip
  @get:Keep
  abstract val rawValue: String?

  @get:DoNotStrip
  @get:Keep
  abstract val valueType: BarcodeValueType

  companion object {
    const val TAG = "HybridScannedBarcodeSpec"
  }



  override fun toString(): String {
    return "[HybridObject ScannedBarcode]"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * The C++ part for this HybridObject.
   */
  @Suppress(
    "RedundantVisibilityModifier", "UNUSED_VARIABLE", "LocalVariableName", "FunctionName",
    "KotlinJniMissingFunction", "RedundantSuppression", "LocalVariableName", "PrivatePropertyName"
  )
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridScannedBarcodeSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Initializes the native part (HybridScannedBarcode).
     */
    protected external override fun initHybrid(): HybridData
  }
}
