/*
 * Holds a rectangle as four Double values (x, y, width, height) and gives it value equality. A
 * private static factory builds an instance from the same four values, in that order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class BoundingBox(
    /**
     * The x-coordinate of the bounding box.
     */
    @DoNotStrip
    @Keep
    val x: Double,
    /**
     * The y-coordinate of the bounding box.
     */
    @DoNotStrip
    @Keep
    val y: Double,
    /**
     * The width of the bounding box.
     */
    @DoNotStrip
    @Keep
    val width: Double,
    /**
     * The height of the bounding box.
     */
    @DoNotStrip
    @Keep
    val height: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundingBox) return false
        // Objects.deepEquals boxes each Double and uses Double.equals, so two boxes with NaN in
        // the same field compare equal, while 0.0 and -0.0 do not.
        return Objects.deepEquals(this.x, other.x) &&
            Objects.deepEquals(this.y, other.y) &&
            Objects.deepEquals(this.width, other.width) &&
            Objects.deepEquals(this.height, other.height)
    }

    override fun hashCode(): Int {
        // Hashes the boxed fields with Double.hashCode, so boxes that are equal get equal hashes.
        return arrayOf<Any?>(x, y, width, height).contentDeepHashCode()
    }

    companion object {
        @DoNotStrip
        @Keep
        @JvmStatic
        private fun fromCpp(
            x: Double, y: Double, width: Double, height: Double
        ): BoundingBox {
            return BoundingBox(x, y, width, height)
        }

    }
}
