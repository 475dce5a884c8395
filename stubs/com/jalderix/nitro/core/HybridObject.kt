// Stand-in for the host: the base of every object that the JS runtime reaches through the C++
// bridge. On the device its CxxPart binds the object to its C++ half; here no bridge runs, so no
// CxxPart is made and the Kotlin object works alone.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  abstract class CxxPart(val javaPart: HybridObject) {
    protected abstract fun initHybrid(): HybridData
  }

  protected abstract fun createCxxPart(): CxxPart

  /** Bytes this object holds outside the JVM heap, for the JS garbage collector. */
  open val memorySize: Long
    get() = 0L

  /** Frees what the object holds; JS calls it when it no longer uses the object. */
  open fun dispose() {}
}
