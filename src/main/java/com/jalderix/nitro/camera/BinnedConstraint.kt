package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@Keep
@DoNotStrip
data class BinnedConstraint(
    /**
     * Whether the format is binned.
     * Binned mode combines multiple pixels on a camera sensor into a single,
     * larger "super-pixel", which captures more light at a lower resolution.
     */
    @DoNotStrip
    @Keep
    val binned: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinnedConstraint) return false
        // deepEquals on a Boolean is plain equality, and hashCode hashes the same single field, so
        // equal instances hash equally.
        return Objects.deepEquals(this.binned, other.binned)
    }

    override fun hashCode(): Int {
        return arrayOf<Any?>(binned).contentDeepHashCode()
    }

    companion object {
        /**
         * Private, so reached by name through JNI; the annotations keep it present and static.
         */
        @DoNotStrip
        @Keep
        @JvmStatic
        private fun fromCpp(binned: Boolean): BinnedConstraint {
            return BinnedConstraint(binned)
        }

    }
}
