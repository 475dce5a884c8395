/*
 * Abstract base of the ScannedObject hybrid object; it declares nothing beyond what HybridObject
 * gives. createCxxPart returns a CxxPart for this instance. That part's external initHybrid,
 * supplied through JNI, produces the HybridData binding Kotlin to native. toString returns a fixed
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
abstract class HybridScannedObjectSpec: HybridObject() {
  companion object {
    const val TAG = "HybridScannedObjectSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridScannedObjectSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject ScannedObject]"
  }

  override fun createCxxPart(): HybridScannedObjectSpec.CxxPart {
    return CxxPart(this)
  }
}
