/*
 * Scans camera frames for barcodes by copying the frame's first image plane into a FrameSnapshot,
 * releasing the frame, and then decoding the copy through a fallback chain. The chain tries ML Kit
 * on raw grayscale first. Depending on the options, it then tries ML Kit on preprocessed passes
 * and ZXing on every pass, returning the first hit as a one-element array. Both public methods
 * capture before they dispose, because the snapshot is the only data the decode stages read.
 */
package com.jalderix.nitro.wayscanner

import android.util.Log

import com.jalderix.nitro.camera.HybridFrameSpec
import com.jalderix.nitro.camera.public_.NativeFrame
import com.jalderix.nitro.core.Promise

/**
 * Nitro HybridObject that exposes frame scanning to JS.
 *
 * Frame ownership:
 * - Bytes are copied into a Kotlin-managed snapshot before dispose is called.
 */
class HybridWayScanner(
  private val options: WayScannerOptions,
): HybridWayScannerSpec() {

  companion object {
    private const val LOG_TAG = "WayScanner"
  }

  private val mlKitFormats: List<Int> = FormatMapper.toMlKitFormats(options.formats)
  private val sensitivity: ScanSensitivity = options.sensitivity ?: ScanSensitivity.HIGH
  private val enableZXing: Boolean = options.enableZXingFallback ?: true
  private val enableMultiPass: Boolean = options.enableMultiPass ?: true
  /**
   * Compared with >= against each ML Kit result. Since MLKitDecoder always reports 0.9, any
   * threshold up to 0.9 accepts every ML Kit hit, while 0.95 rejects them all and leaves only
   * ZXing able to return.
   */
  private val minConfidence: Double = options.minConfidence ?: 0.7

  // Returns a self-contained Kotlin snapshot the decoder can use after the
  // native frame has been disposed.
  private fun captureSnapshot(frame: HybridFrameSpec): FrameSnapshot? {
    // Only NativeFrame exposes the image; any other HybridFrameSpec is logged and yields no
    // snapshot.
    val native = frame as? NativeFrame
    if (native == null) {
      Log.w(LOG_TAG, "captureSnapshot: frame is not NativeFrame (${frame.javaClass.name})")
      return null
    }
    val image = native.image ?: return null
    if (image.planes.isEmpty()) return null
    val w = image.width
    val h = image.height
    if (w <= 0 || h <= 0) return null
    val rot = image.imageInfo.rotationDegrees
    val buffer = image.planes[0].buffer
    val rowStride = image.planes[0].rowStride
    // Copies whole rows including stride padding: rowStride 1024 and height 720 give 737,280
    // bytes. rowStride is kept in the snapshot so that padded layout can be read back.
    val size = rowStride * h
    val buf = ByteArray(size)
    buffer.rewind()
    // If the buffer holds fewer than rowStride * h bytes, only what remains is copied and the rest
    // of buf stays zero, so a short final row does not throw.
    buffer.get(buf, 0, minOf(size, buffer.remaining()))
    return FrameSnapshot(buf, w, h, rowStride, rot)
  }

  private fun disposeFrame(frame: HybridFrameSpec) {
    try {
      frame.dispose()
    } catch (e: Throwable) {
      // Disposal failures are ignored; the frame bytes are already copied.
    }
  }

  /**
   * Returns at the first accepted decode, so the array holds at most one barcode and later stages
   * never run after a hit.
   */
  private fun scanSnapshot(snapshot: FrameSnapshot): Array<HybridScannedBarcodeSpec> {
    val width = snapshot.width
    val h = snapshot.height
    val rs = snapshot.rowStride
    val rot = snapshot.rotation

    // ---------------------------------------------------------
    // PASS 0 — RAW grayscale
    // ---------------------------------------------------------
    val rawGray = WayScannerNative.extractGray(snapshot.yArray, width, h, rs)
    val rawBmp = FrameConverter.grayscaleToBitmap(rawGray, width, h)

    val mlRaw = MLKitDecoder.decode(rawBmp, mlKitFormats, rot, passIndex = 0)
    mlRaw.firstOrNull { it.confidence >= minConfidence }?.let {
      return arrayOf(it.toHybridBarcode(width, h))
    }

    // ---------------------------------------------------------
    // SHORT-CIRCUIT FOR NORMAL
    // ---------------------------------------------------------
    if (!enableMultiPass && sensitivity == ScanSensitivity.NORMAL) {
      // With multi-pass off and NORMAL sensitivity, only ZXing on raw grayscale remains; tryZXing
      // itself returns empty when ZXing is disabled.
      return tryZXing(snapshot.yArray, width, h, rs, passIndex = 0)
    }

    // ---------------------------------------------------------
    // MULTI-PASS PREPROCESS (enableMultiPass or sensitivity above NORMAL)
    // ---------------------------------------------------------
    val passes: List<ByteArray> =
      if (enableMultiPass) {
        // The loop below treats index 0 of this list as the raw grayscale already decoded, and
        // passes each index on as the reported pass number.
        WayScannerNative.buildPreprocessPasses(
          snapshot.yArray, width, h, rs,
          sensitivity.value,
          includePass0 = true
        ).toList()
      } else {
        // Multi-pass disabled — raw grayscale only
        listOf(WayScannerNative.extractGray(snapshot.yArray, width, h, rs))
      }

    // Skip pass0 (already tried with rawBmp above)
    for ((passIdx, gray) in passes.withIndex()) {
      // When multi-pass is off, passes holds only index 0, so this loop does no ML Kit work and
      // control goes straight to ZXing.
      if (passIdx == 0) continue

      val bmp = FrameConverter.grayscaleToBitmap(gray, width, h)

      val ml = MLKitDecoder.decode(bmp, mlKitFormats, rot, passIdx)
      ml.firstOrNull { it.confidence >= minConfidence }?.let {
        return arrayOf(it.toHybridBarcode(width, h))
      }
    }

    // ---------------------------------------------------------
    // ZXING FALLBACK
    // ---------------------------------------------------------
    if (enableZXing) {
      // Try ZXing on every pass, including the raw pass 0.
      for ((idx, gray) in passes.withIndex()) {
        val zx = NativeZXingDecoder.decode(gray, width, h, idx).firstOrNull()
        if (zx != null) return arrayOf(zx.toHybridBarcode(width, h))
      }
    }

    return emptyArray()
  }

  // ---------------------------------------------------------
  // NativeDecodeResult -> HybridScannedBarcodeSpec
  // ---------------------------------------------------------
  private fun NativeDecodeResult.toHybridBarcode(frameWidth: Int, frameHeight: Int): HybridScannedBarcodeSpec {
    // boundingBox is set from the native result when available; the whole frame when not.
    val bbox = boundingBox?.let {
      // Copies the native rectangle's left, top, width and height; without one, a 640x480 frame
      // reports Rect(0, 0, 640, 480).
      Rect(
        x = it.left.toDouble(),
        y = it.top.toDouble(),
        width = it.width().toDouble(),
        height = it.height().toDouble()
      )
    } ?: Rect(0.0, 0.0, frameWidth.toDouble(), frameHeight.toDouble())

    // Corner points and raw bytes are left empty, displayValue repeats rawValue, and valueType is
    // always TEXT.
    return HybridScannedBarcodeImpl(
      format = format,
      boundingBox = bbox,
      cornerPoints = emptyArray(),
      displayValue = rawValue,
      rawBytes = null,
      rawValue = rawValue,
      valueType = BarcodeValueType.TEXT,
      decodeEngine = engine,
      preprocessPass = passIndex.toDouble(),
      confidence = confidence.toDouble()
    )
  }

  private fun tryZXing(
    yArray: ByteArray, width: Int, h: Int, rs: Int,
    passIndex: Int
  ): Array<HybridScannedBarcodeSpec> {
    if (!enableZXing) return emptyArray()

    val gray = WayScannerNative.extractGray(yArray, width, h, rs)
    val zx = NativeZXingDecoder.decode(gray, width, h, passIndex).firstOrNull()
      ?: return emptyArray()

    return arrayOf(zx.toHybridBarcode(width, h))
  }

  // ---------------------------------------------------------
  // Public API
  // ---------------------------------------------------------
  override fun scanCodes(frame: HybridFrameSpec): Array<HybridScannedBarcodeSpec> {
    val snapshot = captureSnapshot(frame)
    // Disposal runs even when capture failed, so the frame is released on every path before
    // decoding starts.
    disposeFrame(frame)
    if (snapshot == null) return emptyArray()
    return try {
      scanSnapshot(snapshot)
    } catch (e: Throwable) {
      Log.w(LOG_TAG, "scanSnapshot failed: ${e.message}")
      emptyArray()
    }
  }

  override fun scanCodesAsync(frame: HybridFrameSpec): Promise<Array<HybridScannedBarcodeSpec>> {
    val snapshot = captureSnapshot(frame)
    disposeFrame(frame)
    // Capture and disposal run on the caller's thread before the promise starts, so the deferred
    // work touches only the snapshot; unlike scanCodes, no try/catch wraps scanSnapshot here.
    return Promise.async {
      if (snapshot == null) emptyArray() else scanSnapshot(snapshot)
    }
  }
}
