/*
 * Declares an image with read-only width and height and a set of operations that return an image
 * or data derived from it. Most operations come in two forms: a direct call that returns the
 * result, and an Async twin that returns a Promise of the same type, as with crop and cropAsync or
 * toThumbHash and toThumbHashAsync. Saving to a file exists only in Promise form, with
 * saveToTemporaryFileAsync resolving to a String and saveToFileAsync resolving to Unit. Several
 * parameters are nullable (quality, allowGpu, allowFastFlagRotation), and the implementing
 * subclass decides what a null means.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * Kotlin base class for the Image hybrid object; its native counterpart is created through [CxxPart].
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridImageSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridImageSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    protected external override fun initHybrid(): HybridData
  }

  /**
   * Returns this spec's CxxPart instead of the base one, so the native half is created through the
   * external initHybrid declared above.
   */
  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val width: Double
  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  // Methods
  @DoNotStrip
  @Keep
  abstract fun saveToTemporaryFileAsync(format: ImageFormat, quality: Double?): Promise<String>
  @DoNotStrip
  @Keep
  abstract fun toRawPixelData(allowGpu: Boolean?): RawPixelData
  @DoNotStrip
  @Keep
  abstract fun saveToFileAsync(path: String, format: ImageFormat, quality: Double?): Promise<Unit>
  /**
   * The area is given as start and end coordinates on each axis, not as an origin plus a size as
   * in renderInto.
   */
  @DoNotStrip
  @Keep
  abstract fun crop(startX: Double, startY: Double, endX: Double, endY: Double): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun resize(width: Double, height: Double): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun toEncodedImageData(format: ImageFormat, quality: Double?): EncodedImageData
  @DoNotStrip
  @Keep
  abstract fun mirrorHorizontally(): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun toRawPixelDataAsync(allowGpu: Boolean?): Promise<RawPixelData>
  @DoNotStrip
  @Keep
  abstract fun mirrorHorizontallyAsync(): Promise<HybridImageSpec>
  /**
   * allowFastFlagRotation is a nullable Boolean, so callers can leave it out. The Promise-based
   * rotateAsync takes the same pair of arguments.
   */
  @DoNotStrip
  @Keep
  abstract fun rotate(degrees: Double, allowFastFlagRotation: Boolean?): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun cropAsync(startX: Double, startY: Double, endX: Double, endY: Double): Promise<HybridImageSpec>
  @DoNotStrip
  @Keep
  abstract fun resizeAsync(width: Double, height: Double): Promise<HybridImageSpec>
  @DoNotStrip
  @Keep
  abstract fun rotateAsync(degrees: Double, allowFastFlagRotation: Boolean?): Promise<HybridImageSpec>
  @DoNotStrip
  @Keep
  abstract fun toEncodedImageDataAsync(format: ImageFormat, quality: Double?): Promise<EncodedImageData>
  @DoNotStrip
  @Keep
  abstract fun toThumbHash(): ArrayBuffer
  /**
   * Takes a second image together with a target rectangle given as position plus size, and returns
   * an image instead of Unit, so the result can be chained.
   */
  @DoNotStrip
  @Keep
  abstract fun renderInto(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun toThumbHashAsync(): Promise<ArrayBuffer>
  @DoNotStrip
  @Keep
  abstract fun renderIntoAsync(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): Promise<HybridImageSpec>

  override fun toString(): String {
    return "[HybridObject Image]"
  }

  companion object {
    protected const val TAG = "HybridImageSpec"
  }
}
