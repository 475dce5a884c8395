/*
 * Abstract base of the MeteringPoint hybrid object, adding no properties or methods to
 * HybridObject. createCxxPart makes the CxxPart for this object. Its initHybrid is external, so
 * JNI provides the HybridData that joins the Kotlin and native sides. toString returns a fixed
 * label.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridMeteringPointSpec: HybridObject() {
  companion object {
    const val TAG = "HybridMeteringPointSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridMeteringPointSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject MeteringPoint]"
  }

  override fun createCxxPart(): HybridMeteringPointSpec.CxxPart {
    return CxxPart(this)
  }
}
