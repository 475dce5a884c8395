/*
 * Registers with React Native as a package that exposes no modules and no view managers. Its
 * companion's initialization loads the native library.
 */
package com.jalderix.nitro.wayscanner

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager

class WayScannerPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Returns null for every name, so this package never supplies a module.
    return null
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider { HashMap() }
  }

  companion object {
    /**
     * Runs when the class is initialized, so the library loads before any method of this package
     * is used.
     */
    init {
      WayScannerOnLoad.initializeNative()
    }
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    listOf()
}
