package com.jalderix.nitro.image.extensions

import android.net.Uri

fun String.toFilePath(): String {
  if (!this.startsWith("file://")) {
    // This is maybe already a plain file path? Probably wrong usage then.
    return this
  }
  val uri = Uri.parse(this)
  val maybePath = uri.path
  // A null or empty path falls back to stripping the scheme.
  if (maybePath != null && maybePath.isNotEmpty()) {
    // The URI could be parsed into a path, use that!
    return maybePath
  }

  // Parsing the URI did not yield a path, so just strip the scheme.
  return this.removePrefix("file://")
}
