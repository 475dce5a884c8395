@file:Suppress("INVISIBLE_REFERENCE") // ReferenceStateWrapper is internal to React Native, yet it is how its state reaches the view.

package com.jalderix.nitro.image.views

import com.facebook.react.uimanager.ReferenceStateWrapper
import com.facebook.react.uimanager.StateWrapper
import com.jalderix.nitro.image.HybridNitroImageViewSpec
import com.jalderix.nitro.image.ResizeMode
import com.jalderix.nitro.image.Variant_HybridImageSpec_HybridImageLoaderSpec

/**
 * Sets on a view the props that the host's state carries, by prop name; props that it does not
 * carry stay as they are.
 */
object HybridNitroImageViewStateUpdater {
  fun updateViewProps(view: HybridNitroImageViewSpec, stateWrapper: StateWrapper) {
    val props = (stateWrapper as? ReferenceStateWrapper)?.stateDataReference as? Map<*, *>
      ?: throw Error("NitroImageView's state carries no props: $stateWrapper")
    (props["image"] as? Variant_HybridImageSpec_HybridImageLoaderSpec)?.let { view.image = it }
    (props["resizeMode"] as? ResizeMode)?.let { view.resizeMode = it }
    (props["recyclingKey"] as? String)?.let { view.recyclingKey = it }
  }
}
