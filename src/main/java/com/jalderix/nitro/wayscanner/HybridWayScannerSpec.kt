/*
 * Abstract scanner contract exposed to JS. It offers a synchronous scanCodes that returns barcodes
 * directly and a scanCodesAsync that returns them through a Promise, and both take a camera frame.
 * The keep annotations stop shrinking from removing members that native code looks up, and
 * createCxxPart attaches the native half.
 */
package com.jalderix.nitro.wayscanner

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.camera.HybridFrameSpec
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Nitro HybridObject representing a WayScannerSpec.
 */
@Suppress(
  "KotlinJniMissingFunction", "RedundantVisibilityModifier", "CanBeParameter", "MemberVisibilityCanBePrivate", "PropertyName"
)
@DoNotStrip
@Keep
abstract class HybridWayScannerSpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * HybridWayScanner disposes the frame during this call, so callers must not use the frame
   * afterwards.
   */
  @DoNotStrip
  @Keep
  abstract fun scanCodes(frame: HybridFrameSpec): Array<HybridScannedBarcodeSpec>

  /**
   * Frame handling matches scanCodes; only the decoding is deferred to the Promise.
   */
  @DoNotStrip
  @Keep
  abstract fun scanCodesAsync(frame: HybridFrameSpec): Promise<Array<HybridScannedBarcodeSpec>>

  /**
   * The C++ part for this HybridObject.
   */
  @Suppress(
    "RedundantVisibilityModifier", "UNUSED_VARIABLE", "LocalVariableName", "FunctionName",
    "KotlinJniMissingFunction", "RedundantSuppression", "LocalVariableName", "PrivatePropertyName"
  )
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridWayScannerSpec): HybridObject.CxxPart(javaPart) {
    /**
     * Initializes the native part (HybridWayScanner).
     */
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    const val TAG = "HybridWayScannerSpec"
  }

  override fun toString(): String {
    return "[HybridObject WayScanner]"
  }
}
