/*
 * Wraps a Func_void remove callback so it can be held and compared as a value. A secondary
 * constructor takes a plain Kotlin lambda and wraps it in Func_void_java.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * A handle to a listener that can be removed at any time.
 */
@Suppress("KotlinJniMissingFunction", "ConvertSecondaryConstructorToPrimary", "RedundantVisibilityModifier", "ConvertToStringTemplate", "NullableBooleanElvis")
@DoNotStrip
@Keep
data class ListenerSubscription(@DoNotStrip @Keep val `remove`: Func_void) {
  @Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "CanBeParameter")
  constructor(`remove`: () -> Unit) : this(Func_void_java(`remove`))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListenerSubscription) return false
    // Equality rests entirely on the remove callbacks, compared through Objects.deepEquals.
    return Objects.deepEquals(this.`remove`, other.`remove`)
  }

  override fun hashCode(): Int {
    // With one non-array element this works out to 31 + remove.hashCode().
    return arrayOf<Any?>(`remove`).contentDeepHashCode()
  }

  companion object {
    /**
     * Private and static, with keep annotations so shrinking leaves it in place.
     */
    @DoNotStrip
    @Keep
    @Suppress("KotlinJniMissingFunction")
    @JvmStatic
    private fun fromCpp(`remove`: Func_void): ListenerSubscription {
      return ListenerSubscription(`remove`)
    }
  }
}
