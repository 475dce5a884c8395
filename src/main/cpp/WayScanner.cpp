// The native half of com.jalderix.nitro.wayscanner.WayScannerNative: the gray image of a camera
// frame's Y plane, preprocessed variants of it (OpenCV) and barcode decoding (zxing-cpp).
#include <jni.h>

#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

#include <ZXing/ReadBarcode.h>

#include <string>
#include <vector>

namespace {

// The Y plane without its row padding, as width x height bytes; null (with an exception) when the
// plane is shorter than its geometry says.
cv::Mat grayFromPlane(JNIEnv* env, jbyteArray yPlane, jint width, jint height, jint rowStride) {
  if (width <= 0 || height <= 0 || rowStride < width ||
      env->GetArrayLength(yPlane) < static_cast<jsize>(rowStride) * (height - 1) + width) {
    env->ThrowNew(env->FindClass("java/lang/IllegalArgumentException"),
                  "The Y plane is smaller than its width, height and row stride say!");
    return {};
  }
  cv::Mat gray(height, width, CV_8UC1);
  for (int row = 0; row < height; row++) {
    env->GetByteArrayRegion(yPlane, row * rowStride, width,
                            reinterpret_cast<jbyte*>(gray.ptr(row)));
  }
  return gray;
}

jbyteArray toByteArray(JNIEnv* env, const cv::Mat& gray) {
  cv::Mat packed = gray.isContinuous() ? gray : gray.clone();
  const auto size = static_cast<jsize>(packed.total());
  jbyteArray array = env->NewByteArray(size);
  env->SetByteArrayRegion(array, 0, size, reinterpret_cast<const jbyte*>(packed.data));
  return array;
}

// Variants that make hard barcodes readable, more of them as sensitivity rises:
// NORMAL (0) evens out the contrast and binarises; HIGH (1) adds light codes on dark ground and a
// threshold that follows uneven light; ULTRA (2) adds sharpening, denoising and closed gaps.
std::vector<cv::Mat> preprocess(const cv::Mat& gray, int sensitivity) {
  std::vector<cv::Mat> passes;
  cv::Mat equalized;
  cv::createCLAHE(2.0, cv::Size(8, 8))->apply(gray, equalized);
  passes.push_back(equalized);
  cv::Mat otsu;
  cv::threshold(gray, otsu, 0, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
  passes.push_back(otsu);
  if (sensitivity < 1) return passes;

  cv::Mat inverted;
  cv::bitwise_not(gray, inverted);
  passes.push_back(inverted);
  cv::Mat adaptive;
  cv::adaptiveThreshold(gray, adaptive, 255, cv::ADAPTIVE_THRESH_GAUSSIAN_C, cv::THRESH_BINARY, 31, 10);
  passes.push_back(adaptive);
  if (sensitivity < 2) return passes;

  cv::Mat blurred, sharpened;
  cv::GaussianBlur(gray, blurred, cv::Size(0, 0), 3);
  cv::addWeighted(gray, 1.5, blurred, -0.5, 0, sharpened);
  passes.push_back(sharpened);
  cv::Mat denoised;
  cv::medianBlur(gray, denoised, 3);
  cv::threshold(denoised, denoised, 0, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
  passes.push_back(denoised);
  cv::Mat closed;
  cv::morphologyEx(adaptive, closed, cv::MORPH_CLOSE, cv::getStructuringElement(cv::MORPH_RECT, cv::Size(3, 3)));
  passes.push_back(closed);
  return passes;
}

jstring toJavaString(JNIEnv* env, const std::wstring& text) {
  std::vector<jchar> utf16;
  for (wchar_t c : text) {
    auto codePoint = static_cast<uint32_t>(c);
    if (codePoint >= 0x10000) {
      codePoint -= 0x10000;
      utf16.push_back(static_cast<jchar>(0xD800 + (codePoint >> 10)));
      utf16.push_back(static_cast<jchar>(0xDC00 + (codePoint & 0x3FF)));
    } else {
      utf16.push_back(static_cast<jchar>(codePoint));
    }
  }
  return env->NewString(utf16.data(), static_cast<jsize>(utf16.size()));
}

}  // namespace

extern "C" {

JNIEXPORT jbyteArray JNICALL Java_com_jalderix_nitro_wayscanner_WayScannerNative_extractGray(
    JNIEnv* env, jobject, jbyteArray yPlane, jint width, jint height, jint rowStride) {
  cv::Mat gray = grayFromPlane(env, yPlane, width, height, rowStride);
  return gray.empty() ? nullptr : toByteArray(env, gray);
}

JNIEXPORT jobjectArray JNICALL Java_com_jalderix_nitro_wayscanner_WayScannerNative_buildPreprocessPasses(
    JNIEnv* env, jobject, jbyteArray yPlane, jint width, jint height, jint rowStride,
    jint sensitivity, jboolean includePass0) {
  cv::Mat gray = grayFromPlane(env, yPlane, width, height, rowStride);
  if (gray.empty()) return nullptr;
  std::vector<cv::Mat> passes;
  if (includePass0) passes.push_back(gray);
  for (cv::Mat& pass : preprocess(gray, sensitivity)) passes.push_back(pass);

  jobjectArray result = env->NewObjectArray(static_cast<jsize>(passes.size()), env->FindClass("[B"), nullptr);
  for (size_t i = 0; i < passes.size(); i++) {
    jbyteArray array = toByteArray(env, passes[i]);
    env->SetObjectArrayElement(result, static_cast<jsize>(i), array);
    env->DeleteLocalRef(array);
  }
  return result;
}

JNIEXPORT jstring JNICALL Java_com_jalderix_nitro_wayscanner_WayScannerNative_decodeZXing(
    JNIEnv* env, jobject, jbyteArray gray, jint width, jint height, jint /* passIndex */) {
  if (width <= 0 || height <= 0 || env->GetArrayLength(gray) < width * height) {
    env->ThrowNew(env->FindClass("java/lang/IllegalArgumentException"),
                  "The gray image is smaller than its width and height say!");
    return nullptr;
  }
  std::vector<uint8_t> pixels(static_cast<size_t>(width) * height);
  env->GetByteArrayRegion(gray, 0, static_cast<jsize>(pixels.size()), reinterpret_cast<jbyte*>(pixels.data()));
  ZXing::ImageView image(pixels.data(), width, height, ZXing::ImageFormat::Lum);
  ZXing::Result result = ZXing::ReadBarcode(image, ZXing::DecodeHints().setTryHarder(true));
  return result.isValid() ? toJavaString(env, result.text()) : nullptr;
}

}
