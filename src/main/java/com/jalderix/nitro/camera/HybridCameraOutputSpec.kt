/*
 * Declares the base contract that the frame, object, photo and preview output specs extend: a
 * media type, a settable orientation and an optional current resolution. Their CxxPart classes
 * extend this CxxPart in turn, so the peer classes follow the same hierarchy as the specs.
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
abstract class HybridCameraOutputSpec: HybridObject() {
  companion object {
    const val TAG = "HybridCameraOutputSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val mediaType: MediaType

  /**
   * The only mutable property in these specs, so both its getter and its setter carry the keep
   * annotations.
   */
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var outputOrientation: CameraOrientation

  /**
   * The value is nullable, so an output may report no resolution and readers must handle null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val currentResolution: Size?

  // Default implementation of HybridObject.toString()
  override fun toString(): String {
    return "[HybridObject CameraOutput]"
  }

  // Memory Management methods
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraOutputSpec): HybridObject.CxxPart(javaPart) {
    override external fun initHybrid(): HybridData
  }
}
