@file:Suppress("INVISIBLE_REFERENCE") // React Native's ReferenceStateWrapper is internal to it.

// Stand-in for the host's view layer: what a React Native app sets up before its view managers
// run (display metrics, feature flags with view recycling on, the context), and the state that it hands a view
// manager's updateState, carrying the view's props by name.
package com.jalderix.nitro.views

import android.content.Context
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsDefaults
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.ReferenceStateWrapper
import com.facebook.react.uimanager.ThemedReactContext

object ViewHost {
  /** Sets React Native up as its app would; gives the context that view managers get. */
  fun start(context: Context): ThemedReactContext {
    DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(context)
    // React Native reads its flags from its C++ half; this keeps them on the JVM.
    ReactNativeFeatureFlagsForTests.setUp()
    ReactNativeFeatureFlags.dangerouslyForceOverride(object : ReactNativeFeatureFlagsDefaults() {
      override fun enableViewRecycling() = true
    })
    // The bridge's context is the one that React Native makes without its C++ half.
    @Suppress("DEPRECATION")
    return ThemedReactContext(BridgeReactContext(context), context, null, 1)
  }
}

class PropsState(override val stateDataReference: Map<String, Any>) : ReferenceStateWrapper {
  override val stateDataMapBuffer = null
  override val stateData = null
  override fun updateState(map: WritableMap) {}
  override fun destroyState() {}
}
