/*
 * Turns at most 100 x 100 RGBA pixels into ThumbHash bytes. fromRgba finds the alpha-weighted
 * average colour, composites every pixel over it and splits it into lightness, two colour
 * differences and alpha; the local encode takes a triangle of low DCT coefficients per channel,
 * which are packed after a 5-byte header, or 6 with alpha, at 4 bits each.
 */
package com.jalderix.nitro.image.utils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * ThumbHash: a very small placeholder of an image. Its bytes hold the average colour, the aspect
 * ratio and the lowest frequencies of a DCT of the lightness, the two colour channels and, where the
 * image has any transparency, the alpha.
 */
object ThumbHash {
  private class Channel(val dc: Double, val ac: List<Double>, val scale: Double)

  /**
   * roundToLong rounds halves up, so 3.5 gives 4 and -0.5 gives 0.
   */
  private fun round(value: Double): Int = value.roundToLong().toInt()

  /**
   * [rgba] holds [width] x [height] pixels of 4 bytes each, R, G, B, A; neither side may exceed 100.
   */
  fun fromRgba(width: Int, height: Int, rgba: ByteArray): ByteArray {
    require(width in 1..100 && height in 1..100) { "ThumbHash takes at most 100 x 100 pixels, not $width x $height!" }
    val count = width * height
    fun byte(index: Int): Double = (rgba[index].toInt() and 0xFF).toDouble()

    var avgR = 0.0
    var avgG = 0.0
    var avgB = 0.0
    var avgA = 0.0
    for (i in 0 until count) {
      // Colour sums are weighted by alpha and scaled to 0..1; dividing by the alpha total below
      // yields the average visible colour, and a fully transparent image keeps it at 0.
      val alpha = byte(i * 4 + 3) / 255
      avgR += alpha / 255 * byte(i * 4)
      avgG += alpha / 255 * byte(i * 4 + 1)
      avgB += alpha / 255 * byte(i * 4 + 2)
      avgA += alpha
    }
    if (avgA > 0) {
      avgR /= avgA
      avgG /= avgA
      avgB /= avgA
    }

    /**
     * Alpha is kept only when some pixel is not fully opaque, making the alpha sum fall short of
     * the pixel count.
     */
    val hasAlpha = avgA < count
    val lLimit = if (hasAlpha) 5 else 7
    /**
     * The lightness grid follows the aspect ratio: an opaque 100 x 50 image gives lx = 7 and ly =
     * round(3.5) = 4.
     */
    val lx = max(1, round(lLimit.toDouble() * width / max(width, height)))
    val ly = max(1, round(lLimit.toDouble() * height / max(width, height)))
    val l = DoubleArray(count)
    val p = DoubleArray(count)
    val q = DoubleArray(count)
    val a = DoubleArray(count)

    // Composite each pixel atop the average colour, then split it into lightness and colour.
    for (i in 0 until count) {
      val alpha = byte(i * 4 + 3) / 255
      val r = avgR * (1 - alpha) + alpha / 255 * byte(i * 4)
      val g = avgG * (1 - alpha) + alpha / 255 * byte(i * 4 + 1)
      val b = avgB * (1 - alpha) + alpha / 255 * byte(i * 4 + 2)
      l[i] = (r + g + b) / 3
      p[i] = (r + g) / 2 - b
      q[i] = r - g
      a[i] = alpha
    }

    fun encode(channel: DoubleArray, nx: Int, ny: Int): Channel {
      var dc = 0.0
      val ac = ArrayList<Double>()
      var scale = 0.0
      val fx = DoubleArray(width)
      for (cy in 0 until ny) {
        var cx = 0
        // Only coefficients with cx/nx + cy/ny < 1 are taken; for 3 x 3 that is 6, one DC and 5
        // AC.
        while (cx * ny < nx * (ny - cy)) {
          var f = 0.0
          for (x in 0 until width) fx[x] = cos(PI / width * cx * (x + 0.5))
          for (y in 0 until height) {
            val fy = cos(PI / height * cy * (y + 0.5))
            for (x in 0 until width) f += channel[x + y * width] * fx[x] * fy
          }
          f /= count
          if (cx > 0 || cy > 0) {
            ac.add(f)
            scale = max(scale, abs(f))
          } else {
            dc = f
          }
          cx++
        }
      }
      // AC values are mapped into 0..1 around 0.5 by the largest magnitude, which is kept as
      // scale.
      val normalized = if (scale > 0) ac.map { 0.5 + 0.5 / scale * it } else ac
      return Channel(dc, normalized, scale)
    }

    val lChannel = encode(l, max(3, lx), max(3, ly))
    val pChannel = encode(p, 3, 3)
    val qChannel = encode(q, 3, 3)
    val aChannel = if (hasAlpha) encode(a, 5, 5) else null

    val isLandscape = width > height
    val header24 = round(63 * lChannel.dc) or
      (round(31.5 + 31.5 * pChannel.dc) shl 6) or
      (round(31.5 + 31.5 * qChannel.dc) shl 12) or
      (round(31 * lChannel.scale) shl 18) or
      ((if (hasAlpha) 1 else 0) shl 23)
    val header16 = (if (isLandscape) ly else lx) or
      (round(63 * pChannel.scale) shl 3) or
      (round(63 * qChannel.scale) shl 9) or
      ((if (isLandscape) 1 else 0) shl 15)

    val channels = listOfNotNull(lChannel, pChannel, qChannel, aChannel)
    val acStart = if (hasAlpha) 6 else 5
    val acCount = channels.sumOf { it.ac.size }
    /**
     * Two AC values share a byte: the opaque 100 x 50 example has 18 + 5 + 5 = 28, so 5 + 14 = 19
     * bytes.
     */
    val hash = ByteArray(acStart + (acCount + 1) / 2)
    hash[0] = header24.toByte()
    hash[1] = (header24 shr 8).toByte()
    hash[2] = (header24 shr 16).toByte()
    hash[3] = header16.toByte()
    hash[4] = (header16 shr 8).toByte()
    if (aChannel != null) {
      hash[5] = (round(15 * aChannel.dc) or (round(15 * aChannel.scale) shl 4)).toByte()
    }
    var acIndex = 0
    for (channel in channels) {
      for (f in channel.ac) {
        val index = acStart + (acIndex shr 1)
        // An even acIndex fills the low nibble, an odd one the high nibble.
        hash[index] = (hash[index].toInt() or (round(15 * f) shl ((acIndex and 1) shl 2))).toByte()
        acIndex++
      }
    }
    return hash
  }
}
