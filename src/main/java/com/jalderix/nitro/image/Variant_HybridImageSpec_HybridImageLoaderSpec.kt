package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Either an Image, shown at once, or an ImageLoader, whose image is loaded when it is needed.
 */
@DoNotStrip
@Keep
sealed class Variant_HybridImageSpec_HybridImageLoaderSpec {
  @DoNotStrip
  data class First(@DoNotStrip val value: HybridImageSpec): Variant_HybridImageSpec_HybridImageLoaderSpec()

  @DoNotStrip
  data class Second(@DoNotStrip val value: HybridImageLoaderSpec): Variant_HybridImageSpec_HybridImageLoaderSpec()

  companion object {
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridImageSpec): Variant_HybridImageSpec_HybridImageLoaderSpec = First(value)
    @DoNotStrip
    @JvmStatic
    fun create(value: HybridImageLoaderSpec): Variant_HybridImageSpec_HybridImageLoaderSpec = Second(value)
  }
}
