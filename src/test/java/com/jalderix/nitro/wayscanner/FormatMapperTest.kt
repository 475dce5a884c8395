/*
 * Unit tests of FormatMapper's conversions between TargetBarcodeFormat and ML Kit's format values,
 * and of its guess of a format from a decoded value.
 */
package com.jalderix.nitro.wayscanner

import com.google.mlkit.vision.barcode.common.Barcode
import org.junit.Assert.assertEquals
import org.junit.Test

class FormatMapperTest {
  @Test
  fun mlKitFormatsMapBothWaysAndUnknownOnesBecomeQrCode() {
    val targets = TargetBarcodeFormat.entries.filter { it != TargetBarcodeFormat.ALL_FORMATS }
    val mlKit = FormatMapper.toMlKitFormats(targets.toTypedArray())
    // Order is kept: each format maps to ML Kit and back to itself.
    assertEquals(targets, mlKit.map { FormatMapper.fromMlKit(it) })
    assertEquals(TargetBarcodeFormat.QR_CODE, FormatMapper.fromMlKit(Barcode.FORMAT_UNKNOWN))
  }

  @Test
  fun allFormatsOverridesTheOthersWithEveryMlKitFormat() {
    val every = TargetBarcodeFormat.entries.filter { it != TargetBarcodeFormat.ALL_FORMATS }
    // The sizes match, so ITF is not listed twice.
    val formats = FormatMapper.toMlKitFormats(arrayOf(TargetBarcodeFormat.ITF, TargetBarcodeFormat.ALL_FORMATS))
    assertEquals(every.toSet(), formats.map { FormatMapper.fromMlKit(it) }.toSet())
    assertEquals(every.size, formats.size)
    // No formats gives no ML Kit formats, not all of them.
    assertEquals(emptyList<Int>(), FormatMapper.toMlKitFormats(emptyArray()))
  }

  @Test
  fun formatIsInferredFromTheValue() {
    assertEquals(TargetBarcodeFormat.QR_CODE, FormatMapper.inferFromValue("https://example.com"))
    // In these examples, 13, 8 and 12 digits give EAN-13, EAN-8 and UPC-A; five digits fall back
    // to QR_CODE.
    assertEquals(TargetBarcodeFormat.EAN_13, FormatMapper.inferFromValue("4006381333931"))
    assertEquals(TargetBarcodeFormat.EAN_8, FormatMapper.inferFromValue("96385074"))
    assertEquals(TargetBarcodeFormat.UPC_A, FormatMapper.inferFromValue("012345678905"))
    assertEquals(TargetBarcodeFormat.QR_CODE, FormatMapper.inferFromValue("12345"))
  }
}
