/*
 * Loads the WayScanner native library, skips the load once it has succeeded, logs each attempt and
 * rethrows any load Error.
 */
package com.jalderix.nitro.wayscanner

import android.util.Log

class WayScannerOnLoad {
  companion object {
    private const val TAG = "WayScannerOnLoad"
    /**
     * Set only after loadLibrary returns. A failed attempt leaves it false, so the next call tries
     * again.
     */
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already successfully loaded.
        return
      }
      try {
        Log.i(TAG, "Loading WayScanner C++ library...")
        System.loadLibrary("WayScanner")
        Log.i(TAG, "Successfully loaded WayScanner C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load WayScanner C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrown so that a failure stops the caller's initialization instead of letting external
        // methods be called unlinked.
        throw e
      }
    }
  }
}
