@file:Suppress("INVISIBLE_REFERENCE") // React Native's ReferenceStateWrapper is internal to it.

// Stand-in for the host's view layer: what a React Native app sets up before its view managers
// run (display metrics, feature flags with view recycling on), and the state that it hands a view
// manager's updateState, carrying the view's props by name.
package com.jalderix.nitro.views

import android.content.Context
import com.facebook.react.bridge.WritableMap
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsDefaults
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.ReferenceStateWrapper

object ViewHost {
  fun setUp(context: Context) {
    DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(context)
    // React Native reads its flags from its C++ half; this keeps them on the JVM.
    ReactNativeFeatureFlagsForTests.setUp()
    ReactNativeFeatureFlags.dangerouslyForceOverride(object : ReactNativeFeatureFlagsDefaults() {
      override fun enableViewRecycling() = true
    })
  }
}

class PropsState(override val stateDataReference: Map<String, Any>) : ReferenceStateWrapper {
  override val stateDataMapBuffer = null
  override val stateData = null
  override fun updateState(map: WritableMap) {}
  override fun destroyState() {}
}
