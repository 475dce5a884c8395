/*
 * Lists pixel formats, each paired with a fixed integer code running from 0 to 20 with no gaps.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents a pixel format type.
 */
@DoNotStrip
@Keep
enum class PixelFormat(
  @DoNotStrip
  @Keep
  val value: Int
) {
  /**
   * The codes happen to match declaration order, but value is set by hand, so reordering entries
   * would not change any code.
   */
  UNKNOWN(0),
  YUV_420_8_BIT_VIDEO(1),
  YUV_420_8_BIT_FULL(2),
  YUV_420_10_BIT_VIDEO(3),
  YUV_420_10_BIT_FULL(4),
  YUV_422_8_BIT_VIDEO(5),
  YUV_422_8_BIT_FULL(6),
  YUV_422_10_BIT_VIDEO(7),
  YUV_422_10_BIT_FULL(8),
  YUV_444_8_BIT_VIDEO(9),
  RGB_BGRA_8_BIT(10),
  RGB_RGBA_8_BIT(11),
  RGB_RGB_8_BIT(12),
  RAW_BAYER_PACKED96_12_BIT(13),
  RAW_BAYER_UNPACKED_16_BIT(14),
  DEPTH_16_BIT(15),
  DEPTH_32_BIT(16),
  DEPTH_POINT_CLOUD_32_BIT(17),
  DISPARITY_16_BIT(18),
  DISPARITY_32_BIT(19),
  PRIVATE(20);

  companion object
}
