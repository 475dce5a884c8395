/*
 * An image view that reports window attachment as visibility, calling the callback with true on
 * attach and false on detach, each after the superclass handler has run.
 */
package com.jalderix.nitro.image.utils

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(
  context: Context,
  private val visibilityChanged: (isVisible: Boolean) -> Unit
) : AppCompatImageView(context) {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    visibilityChanged(true)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    visibilityChanged(false)
  }
}
