/*
 * Robolectric tests of the image API: HybridImage edits, encoders, file saving and ThumbHash, and
 * the loaders that HybridImageLoaderFactory makes from files, encoded bytes, raw pixels and
 * drawables. Most cases start from a 4 by 2 bitmap with differing halves, so one pixel read checks
 * each result.
 */
package com.jalderix.nitro.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.jalderix.nitro.core.ArrayBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ImageTest {
  private val factory = HybridImageLoaderFactory(RuntimeEnvironment.getApplication())

  /** 4 x 2 pixels: the left half red, the right half blue. */
  private fun halves(): HybridImage {
    val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
    for (x in 0 until 4) for (y in 0 until 2) bitmap.setPixel(x, y, if (x < 2) Color.RED else Color.BLUE)
    return HybridImage(bitmap)
  }

  /**
   * Reads a pixel by casting to HybridImage, so it only works on results of that class.
   */
  private fun HybridImageSpec.pixel(x: Int, y: Int) = (this as HybridImage).bitmap.getPixel(x, y)

  private fun bytes(buffer: ArrayBuffer) = buffer.getBuffer().let { ByteArray(it.remaining()).also { bytes -> it.get(bytes) } }

  /**
   * Only a thrown Error whose message contains the text passes; other exceptions escape and fail
   * the test, and no throw fails too.
   */
  private fun assertThrowsError(message: String, block: () -> Unit) {
    try {
      block()
    } catch (e: Error) {
      assertTrue(e.message, e.message!!.contains(message))
      return
    }
    throw AssertionError("expected an Error about $message")
  }

  @Test
  fun loadsAnImageFromAFilePathOrFileUri() {
    // The path is relative, so the tests must run with the project directory as the working
    // directory.
    val file = File("examples/images/qr.png").absoluteFile
    val expected = BitmapFactory.decodeFile(file.path)
    for (path in listOf(file.path, "file://${file.path}")) {
      val image = factory.createFileImageLoader(path).loadImage().await()
      assertEquals(expected.width.toDouble(), image.width, 0.0)
      assertEquals(expected.height.toDouble(), image.height, 0.0)
      assertEquals(expected.getPixel(0, 0), image.pixel(0, 0))
    }
  }

  @Test
  fun cropsResizesRotatesMirrorsAndRendersIntoACopy() {
    val image = halves()
    // The expectations read the arguments as two corners: 2..4 by 0..2 is the blue right half, 2
    // pixels wide.
    val right = image.crop(2.0, 0.0, 4.0, 2.0)
    assertEquals(2.0, right.width, 0.0)
    assertEquals(Color.BLUE, right.pixel(0, 0))

    val large = image.resizeAsync(8.0, 4.0).await()
    assertEquals(8.0 to 4.0, large.width to large.height)

    // The expected pixels are those of a clockwise quarter turn: source (0,1), red, lands on
    // (0,0), and source (3,1), blue, lands on (0,3).
    val rotated = image.rotate(90.0, true)
    assertEquals(2.0 to 4.0, rotated.width to rotated.height)
    assertEquals(Color.RED, rotated.pixel(0, 0))
    assertEquals(Color.BLUE, rotated.pixel(0, 3))

    assertEquals(Color.BLUE, image.mirrorHorizontally().pixel(0, 0))

    val green = HybridImage(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
    // The 1 by 1 green image covers the 2 by 2 area at (2,0), so (3,1) turns green while the left
    // half stays red.
    val rendered = image.renderInto(green, 2.0, 0.0, 2.0, 2.0)
    assertEquals(Color.RED, rendered.pixel(0, 0))
    assertEquals(Color.GREEN, rendered.pixel(3, 1))
    assertEquals("the image itself stays", Color.BLUE, image.pixel(3, 1))
  }

  @Test
  fun aCropOutsideTheImageIsAnError() {
    // The 4 by 2 image ends at x 4, so a right edge of 5 or a left edge of -1 is rejected.
    assertThrowsError("Cannot crop") { halves().crop(2.0, 0.0, 5.0, 2.0) }
    assertThrowsError("Cannot crop") { halves().crop(-1.0, 0.0, 2.0, 2.0) }
  }

  @Test
  fun encodesSavesAndReadsBackItsPixels() {
    val image = halves()
    val png = image.toEncodedImageDataAsync(ImageFormat.PNG, null).await()
    val decoded = factory.createEncodedImageDataImageLoader(png).loadImage().await()
    assertEquals(Color.BLUE, decoded.pixel(3, 0))

    // There are four bytes per pixel in R, G, B, A order: red is FF 00 00 FF, which reads -1, 0,
    // 0, -1 as signed bytes.
    val raw = bytes(image.toRawPixelData(false).buffer)
    assertEquals(4 * 2 * 4, raw.size)
    assertArrayEquals("a red pixel in RGBA", byteArrayOf(-1, 0, 0, -1), raw.copyOf(4))
    // The bytes are copied into direct memory, since ArrayBuffer.wrap refuses a wrapped byte
    // array; they are 2 by 1 pixels, red then blue.
    val redThenBlue = ArrayBuffer.copy(ByteBuffer.wrap(byteArrayOf(-1, 0, 0, -1, 0, 0, -1, -1)))
    val fromRaw = factory.createRawPixelDataImageLoader(RawPixelData(redThenBlue, 2.0, 1.0)).loadImage().await()
    assertEquals(Color.RED, fromRaw.pixel(0, 0))
    assertEquals(Color.BLUE, fromRaw.pixel(1, 0))

    val jpg = bytes(image.toEncodedImageData(ImageFormat.JPG, 80.0).buffer)
    // FF D8 is the JPEG start-of-image marker.
    assertEquals(0xFF, jpg[0].toInt() and 0xFF)
    assertEquals(0xD8, jpg[1].toInt() and 0xFF)

    val file = File.createTempFile("saved", ".png")
    image.saveToFileAsync(file.path, ImageFormat.PNG, null).await()
    assertEquals(Color.BLUE, BitmapFactory.decodeFile(file.path).getPixel(3, 0))
    val temporary = File(image.saveToTemporaryFileAsync(ImageFormat.JPG, null).await())
    assertTrue(temporary.name.endsWith(".jpg"))
    assertEquals(4, BitmapFactory.decodeFile(temporary.path).width)
  }

  @Test
  fun heicIsNotWrittenOnAndroid() {
    // The utils flag and the encoder agree: HEIC writing is reported as unsupported, and asking
    // for it throws.
    assertEquals(false, HybridImageUtils().supportsHeicWriting)
    assertThrowsError("HEIC") { halves().toEncodedImageData(ImageFormat.HEIC, null) }
  }

  @Test
  fun thumbHashCarriesTheAverageColourAndSurvivesBase64() {
    val gray = HybridImage(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) })
    val hash = bytes(gray.toThumbHashAsync().await())
    // The first three hash bytes, little-endian, form a 24-bit header whose 6-bit fields at bits
    // 0, 6 and 12, and bit 23, are read below.
    val header = (hash[0].toInt() and 0xFF) or ((hash[1].toInt() and 0xFF) shl 8) or ((hash[2].toInt() and 0xFF) shl 16)
    assertEquals("lightness", 32, header and 63)
    assertEquals("no yellow or blue", 32, (header shr 6) and 63)
    assertEquals("no red or green", 32, (header shr 12) and 63)
    assertEquals("no alpha", 0, (header shr 23) and 1)
    // Bit 7 of byte 4 flags a landscape source.
    assertEquals("landscape", 1, (hash[4].toInt() shr 7) and 1)

    val utils = HybridImageUtils()
    // The sync and async encoders must give the same bytes, and base64 must round-trip them
    // unchanged.
    val base64 = utils.thumbHashToBase64String(gray.toThumbHash())
    assertArrayEquals(hash, bytes(utils.thumbhashFromBase64String(base64)))

    val red = HybridImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
    // A fixed expected string pins the encoder's exact output.
    assertEquals("a reference encoder's hash of red", "1fsDBwBZVS+IiIiGeFiHV4h/gWEIGIYA", utils.thumbHashToBase64String(red.toThumbHash()))
  }

  @Test
  fun loadsSystemSymbolsAndRefusesUnknownDrawables() {
    val star = factory.createSymbolImageLoader("star_big_on").loadImage().await()
    assertTrue(star.width > 0 && star.height > 0)
    assertThrowsError("no drawable named") { factory.createResourceImageLoader("no_such_drawable").loadImage().await() }
  }
}
