// Stand-in for the host: a HybridObject that owns an Android view. The host's view manager calls
// beforeUpdate and afterUpdate around each batch of props, and onDropView when the view goes away.
package com.jalderix.nitro.views

import android.view.View
import com.jalderix.nitro.core.HybridObject

abstract class HybridView : HybridObject() {
  abstract val view: View

  open fun beforeUpdate() {}

  open fun afterUpdate() {}

  open fun onDropView() {}
}
