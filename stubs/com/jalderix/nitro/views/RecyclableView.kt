// Stand-in for the host: a hybrid view that the host may reuse for another element after
// prepareForRecycle has reset it.
package com.jalderix.nitro.views

interface RecyclableView {
  fun prepareForRecycle()
}
