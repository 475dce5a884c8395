package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the physical location of the camera device
 */
@Keep
@DoNotStrip
enum class CameraPosition(@Keep @DoNotStrip val value: Int) {
    EXTERNAL(0),
    FRONT(1),
    BACK(2),
    /**
     * UNSPECIFIED is a real entry with its own number, not an absent value.
     */
    UNSPECIFIED(3);

    companion object
}
