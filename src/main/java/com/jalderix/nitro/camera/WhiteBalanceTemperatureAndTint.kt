/*
 * A colour temperature and a tint as two Doubles, with no checks on their range. fromCpp has no
 * Kotlin caller here, and its annotations keep it for lookup by name.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

/**
 * A white balance as a colour temperature in kelvin and a tint.
 */
@Keep
@DoNotStrip
data class WhiteBalanceTemperatureAndTint(
  @Keep
  @DoNotStrip
  val temperature: Double,
  @Keep
  @DoNotStrip
  val tint: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceTemperatureAndTint) return false
    // Double.equals via deepEquals makes NaN equal NaN and keeps 0.0 apart from -0.0.
    return Objects.deepEquals(temperature, other.temperature) &&
      Objects.deepEquals(tint, other.tint)
  }

  override fun hashCode(): Int {
    // This boxes both values and hashes them in order, which matches equals.
    return arrayOf(temperature, tint).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(temperature: Double, tint: Double): WhiteBalanceTemperatureAndTint {
      return WhiteBalanceTemperatureAndTint(temperature, tint)
    }
  }
}
