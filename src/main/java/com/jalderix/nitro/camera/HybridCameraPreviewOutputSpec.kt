/*
 * Adds no members to the common camera output contract. It gives preview outputs their own type,
 * toString text and CxxPart subclass, so their peer is created through its own external
 * initHybrid.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  companion object {
    const val TAG = "HybridCameraPreviewOutputSpec"
  }

  // Properties (inherited from HybridCameraOutputSpec)
  // Methods (inherited from HybridCameraOutputSpec)

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraPreviewOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    /**
     * Overrides initHybrid again even though the parent CxxPart declares it, so this class binds
     * to its own native symbol.
     */
    override external fun initHybrid(): HybridData
  }
}
