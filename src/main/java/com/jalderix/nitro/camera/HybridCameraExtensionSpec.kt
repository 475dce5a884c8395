/*
 * Declares the abstract contract for a camera extension with two read-only properties, a fixed
 * toString, and a CxxPart whose external initHybrid builds its native peer.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType",
  "RedundantVisibilityModifier", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridCameraExtensionSpec: HybridObject() {
  companion object {
    const val TAG = "HybridCameraExtensionSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportsFrameStreaming: Boolean

  /**
   * Shares its name with HybridCameraDeviceSpec.type but returns CameraExtensionType, so the two
   * values are not interchangeable.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val type: CameraExtensionType

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraExtension]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraExtensionSpec): HybridObject.CxxPart(javaPart) {
    /**
     * This is the same natively implemented init as the other spec peers; its body is bound
     * through JNI.
     */
    override external fun initHybrid(): HybridData
  }
}
