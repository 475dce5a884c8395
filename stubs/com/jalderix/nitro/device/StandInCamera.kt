// Stand-in for a camera device: a CameraX Camera whose state its owner sets, as a real camera's
// state changes when it opens, closes or fails. It has no controls and takes no pictures.
package com.jalderix.nitro.device

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ExposureState
import androidx.camera.core.TorchState
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class StandInCamera : Camera {
  /** Set it on the main thread, as CameraX does. */
  val state = MutableLiveData<CameraState>()

  private val info = object : CameraInfo {
    override fun getCameraState(): LiveData<CameraState> = state
    override fun getSensorRotationDegrees() = 0
    override fun getSensorRotationDegrees(relativeRotation: Int) = 0
    override fun hasFlashUnit() = false
    override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)
    override fun getZoomState(): LiveData<ZoomState> = MutableLiveData()
    override fun getExposureState(): ExposureState = throw UnsupportedOperationException("The stand-in camera has no exposure.")
    override fun getImplementationType() = "stand-in"
    override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
  }

  override fun getCameraInfo(): CameraInfo = info

  override fun getCameraControl(): CameraControl = throw UnsupportedOperationException("The stand-in camera has no controls.")

  override fun getExtendedConfig(): CameraConfig = throw UnsupportedOperationException("The stand-in camera has no extended config.")
}
