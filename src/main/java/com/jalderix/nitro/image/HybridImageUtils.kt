/*
 * Reports HEIC support by API level and moves ThumbHash bytes to and from Base64 text.
 */
package com.jalderix.nitro.image

import android.os.Build
import android.util.Base64
import com.jalderix.nitro.core.ArrayBuffer
import java.nio.ByteBuffer

class HybridImageUtils : HybridImageUtilsSpec() {
  /** Android decodes HEIC from API 28 on. */
  override val supportsHeicLoading: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

  /** Bitmap.compress has no HEIC format, so Android writes none. */
  override val supportsHeicWriting: Boolean
    get() = false

  override fun thumbHashToBase64String(thumbhash: ArrayBuffer): String {
    val buffer = thumbhash.getBuffer()
    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
    // NO_WRAP keeps the string on one line; decoding with DEFAULT accepts that form, and malformed
    // input makes Base64.decode throw IllegalArgumentException.
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
  }

  override fun thumbhashFromBase64String(thumbhashBase64: String): ArrayBuffer {
    return ArrayBuffer.copy(ByteBuffer.wrap(Base64.decode(thumbhashBase64, Base64.DEFAULT)))
  }
}
