/*
 * Kinds of barcode value, each with a fixed int code from 0 to 11, marked @Keep so shrinking
 * leaves them in place.
 */
package com.jalderix.nitro.wayscanner

import androidx.annotation.Keep

@Keep
enum class BarcodeValueType(
  @Keep
  val value: Int
) {
  UNKNOWN(0),
  TEXT(1),
  URL(2),
  EMAIL(3),
  PHONE(4),
  SMS(5),
  WIFI(6),
  GEO(7),
  CONTACT_INFO(8),
  CALENDAR_EVENT(9),
  ISBN(10),
  PRODUCT(11);

  companion object
}
