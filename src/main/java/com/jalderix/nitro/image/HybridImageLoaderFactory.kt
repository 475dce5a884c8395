/*
 * Builds HybridImageLoaders from a file path, an app drawable name, a system drawable name,
 * encoded bytes or raw RGBA pixels. Each method only captures its input in a lambda that the
 * loader runs afresh on every load, so decoding happens then, and a failure surfaces as an Error
 * at load time, not when the loader is made. Both drawable paths share one helper that rasterizes
 * the drawable into a new bitmap.
 */
package com.jalderix.nitro.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.jalderix.nitro.image.extensions.toFilePath

/**
 * Makes ImageLoaders; drawable resources are looked up in [context]'s app.
 */
class HybridImageLoaderFactory(private val context: Context) : HybridImageLoaderFactorySpec() {

  override fun createFileImageLoader(filePath: String): HybridImageLoaderSpec {
    return HybridImageLoader {
      val path = filePath.toFilePath()
      // decodeFile returns null for a missing or undecodable file, which becomes an Error here.
      HybridImage(BitmapFactory.decodeFile(path) ?: throw Error("Failed to read an image from $path!"))
    }
  }

  override fun createResourceImageLoader(name: String): HybridImageLoaderSpec {
    return HybridImageLoader { HybridImage(drawable(context.resources, name, context.packageName)) }
  }

  /**
   * Android has no symbol set of its own; its nearest is the system's drawables (android.R.drawable).
   */
  override fun createSymbolImageLoader(symbolName: String): HybridImageLoaderSpec {
    return HybridImageLoader { HybridImage(drawable(Resources.getSystem(), symbolName, "android")) }
  }

  override fun createEncodedImageDataImageLoader(data: EncodedImageData): HybridImageLoaderSpec {
    return HybridImageLoader {
      val buffer = data.buffer.getBuffer()
      val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
      HybridImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw Error("Failed to decode the encoded image data!"))
    }
  }

  override fun createRawPixelDataImageLoader(data: RawPixelData): HybridImageLoaderSpec {
    return HybridImageLoader {
      val width = data.width.toInt()
      val height = data.height.toInt()
      // RGBA bytes, read high first, turned right by a byte are an ARGB colour.
      val rgba = data.buffer.getBuffer()
      // Example: bytes 0x11 0x22 0x33 0x44 (R, G, B, A) read as 0x11223344 and turn right into
      // 0x44112233, alpha first as ARGB_8888 wants. A buffer with fewer than width x height x 4
      // bytes left makes getInt throw.
      val colors = IntArray(width * height) { rgba.getInt().rotateRight(8) }
      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      bitmap.setPixels(colors, 0, width, 0, 0, width, height)
      HybridImage(bitmap)
    }
  }

  private fun drawable(resources: Resources, name: String, packageName: String): Bitmap {
    val id = resources.getIdentifier(name, "drawable", packageName)
    // getIdentifier gives 0 when no drawable of that name exists in the package.
    if (id == 0) throw Error("There is no drawable named \"$name\" in $packageName!")
    val drawable = resources.getDrawable(id, null)
    // A drawable with no intrinsic size (such as a plain colour) reports -1, and createBitmap
    // rejects a side under 1, so each side is at least 1 pixel.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
  }
}
