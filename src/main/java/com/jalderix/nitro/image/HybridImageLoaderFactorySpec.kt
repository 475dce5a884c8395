/*
 * Declares how each of five image sources (a resource name, a file path, encoded image bytes, raw
 * pixel data or a symbol name) is turned into an image loader, without loading anything itself. A
 * concrete subclass supplies the five methods. The keep annotations stop code shrinkers from
 * removing or renaming members that are reached by name from native code.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject

/**
 * Kotlin base class for the ImageLoaderFactory hybrid object; its native counterpart is created through [CxxPart].
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridImageLoaderFactorySpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridImageLoaderFactorySpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    protected external override fun initHybrid(): HybridData
  }

  /**
   * Overrides the base hook so that the native half paired with this object comes from this spec's
   * CxxPart, whose external initHybrid is implemented in native code.
   */
  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  // Methods
  @DoNotStrip
  @Keep
  abstract fun createResourceImageLoader(name: String): HybridImageLoaderSpec
  @DoNotStrip
  @Keep
  abstract fun createFileImageLoader(filePath: String): HybridImageLoaderSpec
  @DoNotStrip
  @Keep
  abstract fun createEncodedImageDataImageLoader(data: EncodedImageData): HybridImageLoaderSpec
  @DoNotStrip
  @Keep
  abstract fun createRawPixelDataImageLoader(data: RawPixelData): HybridImageLoaderSpec
  @DoNotStrip
  @Keep
  abstract fun createSymbolImageLoader(symbolName: String): HybridImageLoaderSpec

  override fun toString(): String {
    return "[HybridObject ImageLoaderFactory]"
  }

  companion object {
    protected const val TAG = "HybridImageLoaderFactorySpec"
  }
}
