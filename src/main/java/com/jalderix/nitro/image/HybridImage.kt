package com.jalderix.nitro.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.extensions.toCpuAccessible
import com.jalderix.nitro.image.extensions.toFilePath
import com.jalderix.nitro.image.extensions.toMutable
import com.jalderix.nitro.image.utils.FastByteArrayOutputStream
import com.jalderix.nitro.image.utils.ThumbHash
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * An Image over an Android Bitmap. Every operation leaves this image as it is and returns a new one.
 */
class HybridImage(val bitmap: Bitmap) : HybridImageSpec() {
  override val width: Double
    get() = bitmap.width.toDouble()
  override val height: Double
    get() = bitmap.height.toDouble()

  override val memorySize: Long
    get() = bitmap.allocationByteCount.toLong()

  override fun crop(startX: Double, startY: Double, endX: Double, endY: Double): HybridImageSpec {
    val left = startX.roundToInt()
    val top = startY.roundToInt()
    val right = endX.roundToInt()
    val bottom = endY.roundToInt()
    if (left < 0 || top < 0 || right > bitmap.width || bottom > bitmap.height || left >= right || top >= bottom) {
      throw Error("Cannot crop ($startX, $startY) to ($endX, $endY) from an image of ${bitmap.width} x ${bitmap.height}!")
    }
    return HybridImage(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top))
  }

  override fun resize(width: Double, height: Double): HybridImageSpec {
    if (width < 1 || height < 1) throw Error("Cannot resize an image to $width x $height!")
    return HybridImage(Bitmap.createScaledBitmap(bitmap, width.roundToInt(), height.roundToInt(), true))
  }

  /**
   * A Bitmap has no orientation flag to set in place of turning its pixels, so the pixels are
   * always turned, whatever allowFastFlagRotation allows.
   */
  override fun rotate(degrees: Double, allowFastFlagRotation: Boolean?): HybridImageSpec {
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    return HybridImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
  }

  override fun mirrorHorizontally(): HybridImageSpec {
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    return HybridImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false))
  }

  override fun renderInto(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): HybridImageSpec {
    val other = (image as? HybridImage ?: throw Error("Cannot render $image: it is not an Android Image!")).bitmap
    val copy = bitmap.toMutable(forceCopy = true)
    val target = RectF(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
    Canvas(copy).drawBitmap(other.toCpuAccessible(), null, target, null)
    return HybridImage(copy)
  }

  /**
   * The pixels as RGBA bytes, packed from the bitmap's colours: the byte order of a bitmap's memory
   * belongs to the platform.
   */
  private fun Bitmap.toRgba(): ByteBuffer {
    val colors = IntArray(width * height)
    toCpuAccessible().getPixels(colors, 0, width, 0, 0, width, height)
    val rgba = ByteBuffer.allocateDirect(colors.size * 4)
    // An ARGB colour turned left by a byte is RGBA, and a ByteBuffer puts its bytes high first.
    for (color in colors) rgba.putInt(color.rotateLeft(8))
    rgba.rewind()
    return rgba
  }

  /**
   * The pixels are read on the CPU whatever allowGpu says: an Android bitmap in GPU memory cannot
   * hand them out there.
   */
  override fun toRawPixelData(allowGpu: Boolean?): RawPixelData {
    return RawPixelData(ArrayBuffer.wrap(bitmap.toRgba()), width, height)
  }

  /**
   * quality runs from 0 to 100 (the default) and counts for JPG only. Android writes no HEIC, so
   * HEIC is an error.
   */
  override fun toEncodedImageData(format: ImageFormat, quality: Double?): EncodedImageData {
    val stream = FastByteArrayOutputStream()
    encode(format, quality, stream)
    return EncodedImageData(ArrayBuffer.copy(stream.toByteBuffer()))
  }

  private fun encode(format: ImageFormat, quality: Double?, stream: OutputStream) {
    val compressFormat = when (format) {
      ImageFormat.JPG -> Bitmap.CompressFormat.JPEG
      ImageFormat.PNG -> Bitmap.CompressFormat.PNG
      ImageFormat.HEIC -> throw Error("HEIC images cannot be written on Android!")
    }
    val success = bitmap.toCpuAccessible().compress(compressFormat, (quality ?: 100.0).roundToInt(), stream)
    if (!success) throw Error("Failed to encode the image as $format!")
  }

  private fun saveToFile(path: String, format: ImageFormat, quality: Double?) {
    FileOutputStream(path.toFilePath()).use { encode(format, quality, it) }
  }

  override fun saveToFileAsync(path: String, format: ImageFormat, quality: Double?): Promise<Unit> {
    return Promise.async { saveToFile(path, format, quality) }
  }

  override fun saveToTemporaryFileAsync(format: ImageFormat, quality: Double?): Promise<String> {
    return Promise.async {
      val file = File.createTempFile("image", ".${format.name.lowercase()}")
      saveToFile(file.absolutePath, format, quality)
      file.absolutePath
    }
  }

  /**
   * ThumbHash encodes at most 100 x 100 pixels, so larger images are scaled down first.
   */
  override fun toThumbHash(): ArrayBuffer {
    val scale = 100.0 / max(bitmap.width, bitmap.height)
    val small = if (scale >= 1) bitmap else {
      Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true)
    }
    val rgba = small.toRgba()
    val bytes = ByteArray(rgba.remaining()).also { rgba.get(it) }
    return ArrayBuffer.copy(ByteBuffer.wrap(ThumbHash.fromRgba(small.width, small.height, bytes)))
  }

  override fun cropAsync(startX: Double, startY: Double, endX: Double, endY: Double): Promise<HybridImageSpec> {
    return Promise.async { crop(startX, startY, endX, endY) }
  }

  override fun resizeAsync(width: Double, height: Double): Promise<HybridImageSpec> {
    return Promise.async { resize(width, height) }
  }

  override fun rotateAsync(degrees: Double, allowFastFlagRotation: Boolean?): Promise<HybridImageSpec> {
    return Promise.async { rotate(degrees, allowFastFlagRotation) }
  }

  override fun mirrorHorizontallyAsync(): Promise<HybridImageSpec> {
    return Promise.async { mirrorHorizontally() }
  }

  override fun renderIntoAsync(image: HybridImageSpec, x: Double, y: Double, width: Double, height: Double): Promise<HybridImageSpec> {
    return Promise.async { renderInto(image, x, y, width, height) }
  }

  override fun toRawPixelDataAsync(allowGpu: Boolean?): Promise<RawPixelData> {
    return Promise.async { toRawPixelData(allowGpu) }
  }

  override fun toEncodedImageDataAsync(format: ImageFormat, quality: Double?): Promise<EncodedImageData> {
    return Promise.async { toEncodedImageData(format, quality) }
  }

  override fun toThumbHashAsync(): Promise<ArrayBuffer> {
    return Promise.async { toThumbHash() }
  }
}
