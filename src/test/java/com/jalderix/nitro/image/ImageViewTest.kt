/*
 * A Robolectric test of the image view that NitroImagePackage registers. Props are set through
 * updateState, as React Native sets them. It checks which bitmap the ImageView shows as it gets an
 * image, then a loader, is attached and detached, and is dropped and reused.
 */
package com.jalderix.nitro.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.jalderix.nitro.image.views.HybridNitroImageViewManager
import com.jalderix.nitro.views.PropsState
import com.jalderix.nitro.views.ViewHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val context = ViewHost.start(activity)
  // As React Native does, the view manager comes from the package that registers it.
  private val manager = NitroImagePackage().createViewManagers(context.reactApplicationContext).single() as HybridNitroImageViewManager

  private fun red(): HybridImage = HybridImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

  private fun shown(view: ImageView): Bitmap? = (view.drawable as? BitmapDrawable)?.bitmap

  @Test
  fun viewShowsAnImageAndALoadersImageWhileAttachedAndIsRecycled() {
    val view = manager.createView(1, context, null, null, null) as ImageView
    val image = red()
    // An image prop shows at once, even on a detached view, and CONTAIN maps to FIT_CENTER.
    manager.updateState(view, ReactStylesDiffMap(JavaOnlyMap()), PropsState(mapOf(
      "image" to Variant_HybridImageSpec_HybridImageLoaderSpec.create(image),
      "resizeMode" to ResizeMode.CONTAIN,
    )))
    assertEquals(image.bitmap, shown(view))
    assertEquals(ImageView.ScaleType.FIT_CENTER, view.scaleType)

    val loaded = red()
    val loader = HybridImageLoader { loaded }
    manager.updateState(view, ReactStylesDiffMap(JavaOnlyMap()), PropsState(mapOf(
      "image" to Variant_HybridImageSpec_HybridImageLoaderSpec.create(loader),
    )))
    // Switching to a loader also clears the previous bitmap straight away.
    assertNull("a detached view requests nothing", shown(view))

    val parent = FrameLayout(activity).also { activity.setContentView(it) }
    parent.addView(view)
    // The loader loads off the main thread, then shows the image on it.
    for (i in 0 until 100) {
      shadowOf(Looper.getMainLooper()).idle()
      if (shown(view) != null) break
      Thread.sleep(10)
    }
    assertEquals(loaded.bitmap, shown(view))

    parent.removeView(view)
    assertNull("a detached view drops the loader's image", shown(view))

    manager.updateState(view, ReactStylesDiffMap(JavaOnlyMap()), PropsState(mapOf(
      "image" to Variant_HybridImageSpec_HybridImageLoaderSpec.create(image),
    )))
    // Dropping clears even an image that was set directly.
    manager.onDropViewInstance(view)
    assertNull("a dropped view is cleared for its next use", shown(view))
    // Tag 2 gets back the dropped instance, so the manager reuses views, and state from the last
    // use must be cleared on drop.
    assertEquals("the next view is the recycled one", view, manager.createView(2, context, null, null, null))
  }
}
