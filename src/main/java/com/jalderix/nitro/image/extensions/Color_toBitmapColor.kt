/*
 * Packs a Color into an Android color int from float channels, and a null alpha gives a fully
 * opaque rgb color.
 */
package com.jalderix.nitro.image.extensions

import com.jalderix.nitro.image.Color
import android.graphics.Color as AndroidColor

fun Color.toBitmapColor(): Int {
  if (this.a != null) {
    return AndroidColor.argb(a.toFloat(), r.toFloat(), g.toFloat(), b.toFloat())
  } else {
    return AndroidColor.rgb(r.toFloat(), g.toFloat(), b.toFloat())
  }
}
