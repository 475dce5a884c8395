/*
 * Backs a NitroImageView with a CustomImageView, keeping either an image or a loader in current.
 * An image is set on the view at once; a loader is asked for its image only while the visibility
 * callback reports the view visible, and is told to drop it when the view turns invisible, the
 * image is replaced or the view is recycled. isAttached mirrors that callback, so a loader set
 * while hidden waits for it.
 */
package com.jalderix.nitro.image

import android.content.Context
import android.widget.ImageView
import com.jalderix.nitro.image.utils.CustomImageView
import com.jalderix.nitro.views.RecyclableView

/**
 * The NitroImageView: shows an Image at once, or a loader's image while the view is attached.
 */
class HybridImageView(context: Context) : HybridNitroImageViewSpec(), RecyclableView {
  override val view = CustomImageView(context) { isVisible -> onVisibilityChanged(isVisible) }
  private var isAttached = false
  private var current: Variant_HybridImageSpec_HybridImageLoaderSpec? = null

  override var image: Variant_HybridImageSpec_HybridImageLoaderSpec
    get() = current ?: throw Error("NitroImageView's image has not been set!")
    set(value) {
      // Dropping first lets a loader forget this view before the new value is shown.
      dropImage()
      current = value
      showImage()
    }

  override var resizeMode: ResizeMode = ResizeMode.COVER
    set(value) {
      field = value
      view.scaleType = when (value) {
        ResizeMode.COVER -> ImageView.ScaleType.CENTER_CROP
        ResizeMode.CONTAIN -> ImageView.ScaleType.FIT_CENTER
        ResizeMode.STRETCH -> ImageView.ScaleType.FIT_XY
        ResizeMode.CENTER -> ImageView.ScaleType.CENTER_INSIDE
      }
    }

  override var recyclingKey: String = ""

  /**
   * A property initializer does not run the setter, so this assignment is what applies CENTER_CROP
   * to the view.
   */
  init {
    resizeMode = ResizeMode.COVER
  }

  private fun showImage() {
    when (val image = current) {
      is Variant_HybridImageSpec_HybridImageLoaderSpec.First -> view.setImageBitmap((image.value as HybridImage).bitmap)
      is Variant_HybridImageSpec_HybridImageLoaderSpec.Second -> if (isAttached) image.value.requestImage(this)
      null -> Unit
    }
  }

  private fun dropImage() {
    when (val image = current) {
      is Variant_HybridImageSpec_HybridImageLoaderSpec.Second -> image.value.dropImage(this)
      else -> view.setImageDrawable(null)
    }
  }

  private fun onVisibilityChanged(isVisible: Boolean) {
    isAttached = isVisible
    val loader = (current as? Variant_HybridImageSpec_HybridImageLoaderSpec.Second)?.value ?: return
    if (isVisible) loader.requestImage(this) else loader.dropImage(this)
  }

  /**
   * Forgets current, so reading image throws until a new one is set.
   */
  override fun prepareForRecycle() {
    dropImage()
    current = null
  }

  override fun onDropView() = prepareForRecycle()
}
