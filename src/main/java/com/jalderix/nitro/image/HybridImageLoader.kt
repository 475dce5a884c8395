package com.jalderix.nitro.image

import android.widget.ImageView
import com.jalderix.nitro.core.Promise

/**
 * Loads an Image with [load] each time one is asked for, off the calling thread.
 */
class HybridImageLoader(private val load: () -> HybridImage) : HybridImageLoaderSpec() {
  /** The views that asked for this loader's image and have not dropped it. */
  private val requests = HashSet<HybridNitroImageViewSpec>()

  override fun loadImage(): Promise<HybridImageSpec> {
    return Promise.async { load() }
  }

  /**
   * Loads the image and shows it in the view on its UI thread, unless the view drops it first.
   */
  override fun requestImage(forView: HybridNitroImageViewSpec) {
    val imageView = forView.view as ImageView
    synchronized(requests) { requests.add(forView) }
    Promise.async {
      val image = load()
      imageView.post {
        if (synchronized(requests) { forView in requests }) imageView.setImageBitmap(image.bitmap)
      }
    }
  }

  override fun dropImage(forView: HybridNitroImageViewSpec) {
    synchronized(requests) { requests.remove(forView) }
    (forView.view as ImageView).setImageDrawable(null)
  }
}
