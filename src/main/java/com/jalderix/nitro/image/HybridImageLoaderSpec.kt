/*
 * Describes an image source that produces images on demand. loadImage hands back an image
 * asynchronously through a Promise, while requestImage and dropImage take a NitroImageView and
 * return nothing. Concrete subclasses implement all three, and the keep annotations keep them
 * reachable by name from native code.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * Kotlin base class for the ImageLoader hybrid object; its native counterpart is created through [CxxPart].
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridImageLoaderSpec: HybridObject() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridImageLoaderSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    protected external override fun initHybrid(): HybridData
  }

  /**
   * Supplies this spec's own CxxPart in place of the base class's, so the external initHybrid
   * declared above is the one that runs.
   */
  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  // Methods
  @DoNotStrip
  @Keep
  abstract fun loadImage(): Promise<HybridImageSpec>
  @DoNotStrip
  @Keep
  abstract fun requestImage(forView: HybridNitroImageViewSpec)
  @DoNotStrip
  @Keep
  abstract fun dropImage(forView: HybridNitroImageViewSpec)

  override fun toString(): String {
    return "[HybridObject ImageLoader]"
  }

  companion object {
    protected const val TAG = "HybridImageLoaderSpec"
  }
}
