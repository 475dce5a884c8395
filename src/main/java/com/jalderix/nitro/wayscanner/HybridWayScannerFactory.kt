/*
 * Creates a new HybridWayScanner from the given options on each createWayScanner call.
 */
package com.jalderix.nitro.wayscanner

class HybridWayScannerFactory : HybridWayScannerFactorySpec() {

  override fun createWayScanner(
    options: WayScannerOptions
  ): HybridWayScannerSpec {
    return HybridWayScanner(options)
  }

}
