/*
 * Abstract Nitro factory object whose single method JS calls to obtain a scanner. The keep
 * annotations preserve it for native lookup by name, and CxxPart binds each instance to its native
 * side.
 */
package com.jalderix.nitro.wayscanner

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * A Nitro HybridObject that exposes a single `createWayScanner` factory method.
 */
@Suppress(
  "KotlinJniMissingFunction", "RedundantVisibilityModifier", "CanBeParameter", "MemberVisibilityCanBePrivate", "PropertyName"
)
@DoNotStrip
@Keep
abstract class HybridWayScannerFactorySpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * Implementations return a scanner configured by options; HybridWayScannerFactory creates a new
   * one per call.
   */
  @DoNotStrip
  @Keep
  abstract fun createWayScanner(options: WayScannerOptions): HybridWayScannerSpec

  /**
   * The C++ part for this HybridObject.
   */
  @Suppress(
    "RedundantVisibilityModifier", "UNUSED_VARIABLE", "LocalVariableName", "FunctionName",
    "KotlinJniMissingFunction", "RedundantSuppression", "LocalVariableName", "PrivatePropertyName"
  )
  /**
   * initHybrid is external, so its body lives in native code loaded at runtime rather than in
   * Kotlin.
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridWayScannerFactorySpec): HybridObject.CxxPart(javaPart) {
    /**
     * Initializes the native part (HybridWayScannerFactory).
     */
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    const val TAG = "HybridWayScannerFactorySpec"
  }

  override fun toString(): String {
    return "[HybridObject WayScannerFactory]"
  }
}
