/*
 * Holds what a camera session connects: one device as input, its output configurations,
 * constraints, an optional starting zoom and exposure bias, and an optional callback that receives
 * the chosen session config. Native code builds instances through the static fromCpp, while Kotlin
 * callers can pass a plain lambda to the secondary constructor. The Keep and DoNotStrip
 * annotations stop the shrinker from removing or renaming the fields and the factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class CameraSessionConnection(
  @field:DoNotStrip
  @field:Keep
  val input: HybridCameraDeviceSpec,
  @field:DoNotStrip
  @field:Keep
  val outputs: Array<CameraOutputConfiguration>,
  @field:DoNotStrip
  @field:Keep
  val constraints: Array<Constraint>,
  @field:DoNotStrip
  @field:Keep
  val initialZoom: Double?,
  @field:DoNotStrip
  @field:Keep
  val initialExposureBias: Double?,
  @field:DoNotStrip
  @field:Keep
  val onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
) {
  /**
   * A null lambda stays null; a non-null one is wrapped in the Func_..._java adapter before the
   * primary constructor runs.
   */
  constructor(
    input: HybridCameraDeviceSpec,
    outputs: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    initialZoom: Double?,
    initialExposureBias: Double?,
    onSessionConfigSelected: ((config: HybridCameraSessionConfigSpec) -> Unit)?
  ) : this(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected?.let { Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(it) })

  // Array properties are compared by content
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConnection) return false
    // Objects.deepEquals walks the two arrays element by element, while the callback is compared
    // by its own equals.
    return Objects.deepEquals(input, other.input) &&
      Objects.deepEquals(outputs, other.outputs) &&
      Objects.deepEquals(constraints, other.constraints) &&
      Objects.deepEquals(initialZoom, other.initialZoom) &&
      Objects.deepEquals(initialExposureBias, other.initialExposureBias) &&
      Objects.deepEquals(onSessionConfigSelected, other.onSessionConfigSelected)
  }

  override fun hashCode(): Int {
    // contentDeepHashCode hashes the arrays by their elements, so two instances that are equal
    // above always get the same hash.
    return arrayOf(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected).contentDeepHashCode()
  }

  companion object {
    /**
     * Being private, fromCpp cannot be called from Kotlin; JvmStatic puts it on the class itself
     * as a static method.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      input: HybridCameraDeviceSpec,
      outputs: Array<CameraOutputConfiguration>,
      constraints: Array<Constraint>,
      initialZoom: Double?,
      initialExposureBias: Double?,
      onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
    ): CameraSessionConnection {
      return CameraSessionConnection(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected)
    }
  }
}
