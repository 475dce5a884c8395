/*
 * Carries three optional switches for the camera controller, where null leaves a setting
 * unspecified. Instances are compared field by field, so null, true and false count as three
 * distinct values. The private static factory builds an instance from the same three flags in
 * declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * The configuration for the camera controller.
 */
@Keep
@DoNotStrip
data class CameraControllerConfiguration(
    /**
     * Sets whether low light boost should be activated.
     */
    @DoNotStrip
    @Keep
    val enableLowLightBoost: Boolean?,
    /**
     * Sets whether smooth auto focus should be activated.
     */
    @DoNotStrip
    @Keep
    val enableSmoothAutoFocus: Boolean?,
    /**
     * Sets whether distortion correction should be activated.
     */
    @DoNotStrip
    @Keep
    val enableDistortionCorrection: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraControllerConfiguration) return false
        // deepEquals treats two nulls as equal but null and false as different, so a configuration
        // with every flag null does not equal one with every flag false.
        return Objects.deepEquals(this.enableLowLightBoost, other.enableLowLightBoost) &&
            Objects.deepEquals(this.enableSmoothAutoFocus, other.enableSmoothAutoFocus) &&
            Objects.deepEquals(this.enableDistortionCorrection, other.enableDistortionCorrection)
    }

    override fun hashCode(): Int {
        // contentDeepHashCode hashes a null element as 0, so equal configurations keep equal
        // hashes.
        return arrayOf<Any?>(
            enableLowLightBoost, enableSmoothAutoFocus, enableDistortionCorrection
        ).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @JvmStatic
        private fun fromCpp(
            enableLowLightBoost: Boolean?,
            enableSmoothAutoFocus: Boolean?,
            enableDistortionCorrection: Boolean?
        ): CameraControllerConfiguration {
            return CameraControllerConfiguration(
                enableLowLightBoost, enableSmoothAutoFocus, enableDistortionCorrection
            )
        }

    }
}
