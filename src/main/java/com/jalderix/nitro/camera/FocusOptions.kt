/*
 * Bundles four focus settings, each nullable, into a value type whose equality and hash look
 * inside the modes array, and fromCpp builds one from the same four arguments.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@Keep
@DoNotStrip
data class FocusOptions(
  @Keep
  @DoNotStrip
  val responsiveness: FocusResponsiveness?,
  @Keep
  @DoNotStrip
  val adaptiveness: SceneAdaptiveness?,
  @Keep
  @DoNotStrip
  val modes: Array<MeteringMode>?,
  @Keep
  @DoNotStrip
  val autoResetAfter: Variant_NullType_Double?
) {
  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FocusOptions) return false
    // Objects.deepEquals treats two nulls as equal and a null against a value as unequal, so unset
    // fields must also match for equality.
    return Objects.deepEquals(responsiveness, other.responsiveness)
      && Objects.deepEquals(adaptiveness, other.adaptiveness)
      && Objects.deepEquals(modes, other.modes)
      && Objects.deepEquals(autoResetAfter, other.autoResetAfter)
  }

  override fun hashCode(): Int {
    // contentDeepHashCode descends into modes, so two options holding separate arrays with the
    // same MeteringMode elements hash alike, and null fields hash as 0.
    return arrayOf(responsiveness, adaptiveness, modes, autoResetAfter).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @Suppress("unused")
    @JvmStatic
    private fun fromCpp(responsiveness: FocusResponsiveness?, adaptiveness: SceneAdaptiveness?, modes: Array<MeteringMode>?, autoResetAfter: Variant_NullType_Double?): FocusOptions {
      return FocusOptions(responsiveness, adaptiveness, modes, autoResetAfter)
    }
  }
}
