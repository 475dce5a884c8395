package com.jalderix.nitro.camera.session

import androidx.camera.core.Camera

/**
 * A camera session that is bound to its cameras.
 */
interface ActiveCameraSession {
  val isRunning: Boolean
  val cameras: List<Camera>

  /**
   * What a session tells its owner of its cameras' state.
   */
  interface LifecycleListener {
    fun onStarted()
    fun onStopped()
    fun onError(error: Error)
    fun onInterruptionStarted()
    fun onInterruptionEnded()
  }
}
