/*
 * Bundles a built CameraX SessionConfig with the prepared use cases and resolved output config
 * behind it.
 */
package com.jalderix.nitro.camera.session

import androidx.camera.core.SessionConfig
import com.jalderix.nitro.camera.public_.NativeCameraOutput

internal data class CameraSessionConfig(
    val sessionConfig: SessionConfig,
    val preparedUseCases: List<NativeCameraOutput.PreparedUseCase>,
    val resolvedConfig: NativeCameraOutput.Config
)
