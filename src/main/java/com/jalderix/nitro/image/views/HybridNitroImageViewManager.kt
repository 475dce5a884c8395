/*
 * Provides a React Native view manager named NitroImageView that backs each native view with a
 * HybridImageView, linked to it through a view tag. Later callbacks read the hybrid back from that
 * tag to forward drop, recycle and state-update events. A state update runs beforeUpdate, then the
 * props update, then afterUpdate, before the superclass handles it.
 */
package com.jalderix.nitro.image.views

import android.view.View

import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext
import com.jalderix.nitro.R
import com.jalderix.nitro.image.HybridImageView
import com.jalderix.nitro.views.RecyclableView

class HybridNitroImageViewManager : SimpleViewManager<View>() {

  init {
    // Recycling is switched on only when HybridImageView implements RecyclableView.
    if (RecyclableView::class.java.isAssignableFrom(HybridImageView::class.java)) {
      // View can be recycled - enable recycling!
      super.setupViewRecycling()
    }
  }

  private fun getHybridView(view: View): HybridImageView? {
    return view.getTag(R.id.associated_hybrid_view_tag) as? HybridImageView
  }

  override fun createViewInstance(reactContext: ThemedReactContext): View {
    val hybridView = HybridImageView(reactContext)
    val view = hybridView.view
    // This tag is the only link from the returned view back to its hybrid, and every other
    // callback reads it.
    view.setTag(R.id.associated_hybrid_view_tag, hybridView)
    return view
  }

  override fun getName(): String = "NitroImageView"

  override fun onDropViewInstance(view: View) {
    getHybridView(view)?.onDropView()
    super.onDropViewInstance(view)
  }

  override fun prepareToRecycleView(
    reactContext: ThemedReactContext,
    view: View
  ): View? {
    super.prepareToRecycleView(reactContext, view)
    // A view without the tag is not prepared and gets null back instead of a view.
    val hybridView = getHybridView(view) ?: return null
    hybridView.prepareForRecycle()
    return hybridView.view
  }

  override fun updateState(
    view: View,
    props: ReactStylesDiffMap,
    stateWrapper: StateWrapper
  ): Any? {
    val hybridView =
      getHybridView(view) ?: throw Error("Couldn't find view $view in local views table!")
    hybridView.beforeUpdate()
    HybridNitroImageViewStateUpdater.updateViewProps(hybridView, stateWrapper)
    hybridView.afterUpdate()
    return super.updateState(view, props, stateWrapper)
  }
}
