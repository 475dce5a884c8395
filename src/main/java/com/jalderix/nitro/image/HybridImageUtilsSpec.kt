/*
 * Declares helpers that are not tied to any one image. Two read-only flags report whether HEIC can
 * be read and written, alongside the HEIC constant in ImageFormat. A pair of functions converts a
 * thumbhash between its ArrayBuffer bytes, as returned by an image's toThumbHash, and a Base64
 * string.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin base class for the ImageUtils hybrid object; its native counterpart is created through [CxxPart].
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridImageUtilsSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridImageUtilsSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    protected external override fun initHybrid(): HybridData
  }

  /**
   * Provides this spec's CxxPart, so that native pairing goes through the external initHybrid
   * declared above.
   */
  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportsHeicLoading: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val supportsHeicWriting: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun thumbHashToBase64String(thumbhash: ArrayBuffer): String
  /**
   * Works in the opposite direction to thumbHashToBase64String, turning stored Base64 text back
   * into ArrayBuffer bytes.
   */
  @DoNotStrip
  @Keep
  abstract fun thumbhashFromBase64String(thumbhashBase64: String): ArrayBuffer

  override fun toString(): String {
    return "[HybridObject ImageUtils]"
  }

  companion object {
    protected const val TAG = "HybridImageUtilsSpec"
  }
}
