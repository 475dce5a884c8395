/*
 * Maps a CameraX state error's code to a sentence for the user. Each of the eight listed codes
 * gets a fixed message, and any other code gets a generic one that embeds the number.
 */
package com.jalderix.nitro.camera.extensions

import androidx.camera.core.CameraState

/**
 * A message for the error's code that tells a user what happened.
 */
fun CameraState.StateError.getReason(): String {
  // A code not listed here, say 42, falls to the else branch and reads "The camera hit an unknown
  // error (code 42).", so every code yields some text.
  return when (code) {
    CameraState.ERROR_MAX_CAMERAS_IN_USE -> "Too many cameras are open: close another camera first."
    CameraState.ERROR_CAMERA_IN_USE -> "The camera is in use by another app."
    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> "The camera hit an error that it may recover from."
    CameraState.ERROR_STREAM_CONFIG -> "The camera could not be configured with these outputs."
    CameraState.ERROR_CAMERA_DISABLED -> "The camera is disabled by a device policy."
    CameraState.ERROR_CAMERA_FATAL_ERROR -> "The camera hit a fatal error: restart the device."
    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> "The camera cannot open while Do Not Disturb is on."
    CameraState.ERROR_CAMERA_REMOVED -> "The camera was removed from the device."
    else -> "The camera hit an unknown error (code $code)."
  }
}
