/*
 * Declares a view with three mutable properties that the native side reads and writes: image,
 * resizeMode and recyclingKey. It extends HybridView rather than HybridObject, yet its CxxPart
 * still derives from HybridObject.CxxPart. Both getters and setters carry keep annotations, so
 * neither is removed by shrinking.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView

/**
 * Kotlin base class for the NitroImageView hybrid view; its native counterpart is created through [CxxPart].
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName"
)
abstract class HybridNitroImageViewSpec: HybridView() {
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridNitroImageViewSpec): HybridObject.CxxPart(javaPart) {
    @DoNotStrip
    protected external override fun initHybrid(): HybridData
  }

  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var image: Variant_HybridImageSpec_HybridImageLoaderSpec
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var resizeMode: ResizeMode
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var recyclingKey: String

  override fun toString(): String {
    return "[HybridObject NitroImageView]"
  }

  companion object {
    protected const val TAG = "HybridNitroImageViewSpec"
  }
}
