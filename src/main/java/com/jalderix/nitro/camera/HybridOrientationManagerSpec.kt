/*
 * Abstract base of the OrientationManager hybrid object, declaring no properties or methods of its
 * own. createCxxPart returns the CxxPart bound to this instance. That part's initHybrid is
 * external, supplied through JNI, and returns the HybridData joining Kotlin and native code.
 * toString returns a fixed label.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridOrientationManagerSpec: HybridObject() {
  companion object {
    const val TAG = "HybridOrientationManagerSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridOrientationManagerSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject OrientationManager]"
  }

  override fun createCxxPart(): HybridOrientationManagerSpec.CxxPart {
    return CxxPart(this)
  }
}
