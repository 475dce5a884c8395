/*
 * Turns one CameraX camera's state stream into listener callbacks. An observer registered at
 * construction re-reads the state on each emission and forwards running and error transitions to
 * the listener. isRunning is seeded from the current state, so only later changes fire callbacks.
 * close() unregisters the observer, which observeForever otherwise keeps attached.
 */
package com.jalderix.nitro.camera.session

import android.util.Log
import androidx.camera.camera2.adapter.CameraInfoAdapter
import androidx.camera.core.Camera
import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import com.jalderix.nitro.camera.extensions.getReason
import java.io.Closeable

internal class ActiveCameraSessionSingle(
    private val camera: Camera,
    private val listener: ActiveCameraSession.LifecycleListener
) : ActiveCameraSession, Closeable {
  companion object {
    private val TAG = ActiveCameraSessionSingle::class.java.simpleName
  }

  private val observer = Observer<CameraState> { updateCameraState() }
  private var currentError: CameraState.StateError? = null
  override var isRunning: Boolean = false
  override val cameras: List<Camera> = listOf(camera)

  init {
    // Seeded before observing, so a camera that is already OPEN does not trigger onStarted on the
    // first emission.
    isRunning = camera.cameraInfo.cameraState.value?.type == CameraState.Type.OPEN
    camera.cameraInfo.cameraState.observeForever(observer)
  }

  private fun updateCameraState() {
    val state = camera.cameraInfo.cameraState.value
    val cameraId = with(CameraInfoAdapter) { camera.cameraInfo.cameraId }?.toString()
    Log.i(TAG, "Camera #$cameraId State changed! Type: ${state?.type} | Error: ${state?.error}")

    val isActive = state?.type == CameraState.Type.OPEN

    // Only edges fire callbacks; repeated OPEN or non-OPEN emissions leave the listener untouched.
    if (this.isRunning != isActive) {
      when {
        !this.isRunning && isActive -> {
          // onStarted
          listener.onStarted()
        }
        this.isRunning && !isActive -> {
          // onStopped
          listener.onStopped()
        }
        else -> Unit
      }
      this.isRunning = isActive
    }

    // Check for errors
    val stateError = state?.error
    // An error equal to the previous one is not reported again; going from RECOVERABLE straight to
    // CRITICAL calls onError without onInterruptionEnded.
    if (currentError != stateError) {
      if (stateError != null) {
        when (stateError.type) {
          CameraState.ErrorType.CRITICAL -> {
            // Use the getReason extension to get a user-friendly error message
            listener.onError(Error(stateError.getReason(), stateError.cause))
          }
          CameraState.ErrorType.RECOVERABLE -> {
            // onInterruptionStarted
            listener.onInterruptionStarted()
          }
        }
      } else {
        // Check if recovered from a recoverable error
        if (currentError?.type == CameraState.ErrorType.RECOVERABLE) {
          // onInterruptionEnded
          listener.onInterruptionEnded()
        }
      }
      currentError = stateError
    }
  }

  /**
   * After this, state changes no longer reach the listener or update isRunning.
   */
  override fun close() {
    camera.cameraInfo.cameraState.removeObserver(observer)
  }
}
