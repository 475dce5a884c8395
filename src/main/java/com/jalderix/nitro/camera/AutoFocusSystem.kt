package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the auto focus system of a camera device.
 */
@Keep
@DoNotStrip
enum class AutoFocusSystem(@Keep @DoNotStrip val value: Int) {
    /**
     * Numbers are explicit rather than ordinals; keep each one unchanged if entries move.
     */
    NONE(0),
    CONTRAST_DETECTION(1),
    PHASE_DETECTION(2);

    companion object
}
