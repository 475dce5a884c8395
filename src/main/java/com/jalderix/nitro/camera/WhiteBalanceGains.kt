/*
 * Three Double gains, one for each colour channel, with no checks on range or sign. fromCpp has no
 * Kotlin caller here, and its annotations keep it for lookup by name.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

/**
 * The gains of the red, green and blue channels.
 */
@Keep
@DoNotStrip
data class WhiteBalanceGains(
  @Keep
  @DoNotStrip
  val redGain: Double,
  @Keep
  @DoNotStrip
  val greenGain: Double,
  @Keep
  @DoNotStrip
  val blueGain: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceGains) return false
    // Each gain is compared through Double.equals: NaN matches NaN, but 0.0 and -0.0 do not.
    return Objects.deepEquals(redGain, other.redGain) &&
      Objects.deepEquals(greenGain, other.greenGain) &&
      Objects.deepEquals(blueGain, other.blueGain)
  }

  override fun hashCode(): Int {
    // The three gains are boxed into an array and hashed in order, which agrees with equals.
    return arrayOf(redGain, greenGain, blueGain).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(redGain: Double, greenGain: Double, blueGain: Double): WhiteBalanceGains {
      return WhiteBalanceGains(redGain, greenGain, blueGain)
    }
  }
}
