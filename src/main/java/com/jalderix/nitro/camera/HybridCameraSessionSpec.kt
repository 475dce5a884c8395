/*
 * Abstract camera session contract whose calls can come from native code. A subclass supplies
 * isRunning, configure, start and stop, the last three answering through Promise, plus five
 * listener registrations. Native callers register listeners through the private _cxx bridges,
 * which forward to the abstract methods. createCxxPart ties each instance to a CxxPart whose
 * initHybrid is implemented natively.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

@DoNotStrip
@Keep
@Suppress("RedundantSuppression", "KotlinJniMissingFunction", "unused", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
abstract class HybridCameraSessionSpec: HybridObject() {
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val isRunning: Boolean

  // Methods
  @DoNotStrip
  @Keep
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): Promise<Array<HybridCameraControllerSpec>>

  @DoNotStrip
  @Keep
  abstract fun start(): Promise<Unit>

  @DoNotStrip
  @Keep
  abstract fun stop(): Promise<Unit>

  /**
   * Unlike the members above, these five carry no DoNotStrip or Keep; the annotated _cxx wrappers
   * below are the kept entry points that forward to them.
   */
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription
  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription
  abstract fun addOnErrorListener(onError: (error: Error) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: (reason: InterruptionReason) -> Unit): ListenerSubscription
  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription

  /**
   * Private and not called from Kotlin here; DoNotStrip and Keep preserve it for native callers.
   * Func_void is passed unchanged where () -> Unit is expected, so it must be a subtype of that
   * function type.
   */
  @DoNotStrip
  @Keep
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    return addOnStartedListener(onStarted)
  }

  @DoNotStrip
  @Keep
  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    return addOnStoppedListener(onStopped)
  }

  /**
   * Same forwarding: Func_void_std__exception_ptr is passed where an (Error) -> Unit is expected,
   * so it must be a subtype of that function type.
   */
  @DoNotStrip
  @Keep
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    return addOnErrorListener(onError)
  }

  @DoNotStrip
  @Keep
  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    return addOnInterruptionStartedListener(onInterruptionStarted)
  }

  @DoNotStrip
  @Keep
  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    return addOnInterruptionEndedListener(onInterruptionEnded)
  }

  companion object {
    const val TAG = "HybridCameraSessionSpec"
  }

  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridCameraSessionSpec): HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  public override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  override fun createCxxPart(): HybridCameraSessionSpec.CxxPart {
    return CxxPart(this)
  }
}
