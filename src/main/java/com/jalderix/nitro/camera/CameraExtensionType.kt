/*
 * Lists camera extension modes, each carrying an Int value that equals its declaration position, 0
 * through 4.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
enum class CameraExtensionType(@Keep @DoNotStrip val value: Int) {
    AUTO(0),
    BOKEH(1),
    HDR(2),
    NIGHT(3),
    FACE_RETOUCH(4);

    companion object
}
