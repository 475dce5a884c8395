package com.jalderix.nitro.camera.public_

import androidx.camera.core.UseCase

/**
 * An output of a camera session that CameraX serves through a use case.
 */
interface NativeCameraOutput {
  /**
   * The use case that an output made for a session, ready to be bound to the camera.
   */
  class PreparedUseCase(val useCase: UseCase)

  /**
   * What a session resolved for its outputs.
   */
  class Config
}
