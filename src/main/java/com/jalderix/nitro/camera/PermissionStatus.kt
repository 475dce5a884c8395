package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Status of a permission.
 */
@Suppress("CStyleEnum")
@DoNotStrip
@Keep
enum class PermissionStatus(@DoNotStrip @Keep val value: Int) {
  /** Permission has not been determined yet (Never requested) */
  NOT_DETERMINED(0),
  /** Permission has been granted. */
  AUTHORIZED(1),
  /** Permission has been denied. */
  DENIED(2),
  /**
   * This application is not authorized, and the user cannot change this application’s status.
   */
  RESTRICTED(3);

  /**
   * NOT_DETERMINED is 0, so a zero value means never requested rather than denied.
   */
  companion object
}
