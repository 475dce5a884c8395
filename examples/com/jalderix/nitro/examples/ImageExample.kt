package com.jalderix.nitro.examples

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.jalderix.nitro.image.HybridImageLoaderFactory
import com.jalderix.nitro.image.ImageFormat
import com.jalderix.nitro.image.NitroImagePackage
import com.jalderix.nitro.image.ResizeMode
import com.jalderix.nitro.image.Variant_HybridImageSpec_HybridImageLoaderSpec
import com.jalderix.nitro.image.views.HybridNitroImageViewManager
import com.jalderix.nitro.views.PropsState
import com.jalderix.nitro.views.ViewHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

/**
 * Edits an image file and shows the result in the image view:
 *   ImageExample IMAGE OUTPUT_DIR
 * It crops the middle, doubles it, turns it a quarter, mirrors it and saves it as OUTPUT_DIR/edited.png,
 * then draws the image view showing it into OUTPUT_DIR/view.png.
 */
@RunWith(RobolectricTestRunner::class)
class ImageExample {
  @Test
  fun run() {
    val (path, outputDir) = Example.args()
    File(outputDir).mkdirs()
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val context = ViewHost.start(activity)

    val image = HybridImageLoaderFactory(activity).createFileImageLoader(path).loadImage().await()
    println("loaded $path: ${image.width.toInt()} x ${image.height.toInt()}")
    val cropped = image.crop(image.width / 4, image.height / 4, image.width * 3 / 4, image.height * 3 / 4)
    println("cropped: ${cropped.width.toInt()} x ${cropped.height.toInt()}")
    val resized = cropped.resize(cropped.width * 2, cropped.height)
    println("resized: ${resized.width.toInt()} x ${resized.height.toInt()}")
    val edited = resized.rotate(90.0, null).mirrorHorizontally()
    println("rotated and mirrored: ${edited.width.toInt()} x ${edited.height.toInt()}")
    val encoded = edited.toEncodedImageData(ImageFormat.JPG, 90.0)
    println("encoded as JPG: ${encoded.buffer.getBuffer().remaining()} bytes")
    val saved = File(outputDir, "edited.png").absolutePath
    edited.saveToFileAsync(saved, ImageFormat.PNG, null).await()
    println("saved: $saved")

    // The host's part: take the view manager from the package that registers it, create the view
    // through it, hand it its props, lay it out, draw it.
    val manager = NitroImagePackage().createViewManagers(context.reactApplicationContext).single() as HybridNitroImageViewManager
    val view = manager.createView(1, context, null, null, null)
    manager.updateState(view, ReactStylesDiffMap(JavaOnlyMap()), PropsState(mapOf(
      "image" to Variant_HybridImageSpec_HybridImageLoaderSpec.create(edited),
      "resizeMode" to ResizeMode.CONTAIN,
    )))
    view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 400, 300)
    val drawn = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(drawn))
    val viewFile = File(outputDir, "view.png").absolutePath
    FileOutputStream(viewFile).use { drawn.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("the view, 400 x 300, drawn into: $viewFile")
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) = Example.start(ImageExample::class.java, args)
  }
}
