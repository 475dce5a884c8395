package com.jalderix.nitro.camera.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * A class that wraps an ExecutorService but also remembers the thread
 * on which it is running.
 */
class IdentifiableExecutor(name: String) : Executor {
  private val threadRef = AtomicReference<Thread>()
  private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    val thread = Thread(runnable, name)
    // The factory runs only when a worker thread is created, so this always holds the latest
    // worker.
    threadRef.set(thread)
    return@newSingleThreadExecutor thread
  }

  override fun execute(command: Runnable?) {
    executor.execute(command)
  }

  /**
   * Returns false until the first task starts a worker thread, because the reference is still
   * null.
   */
  fun isRunningOnExecutor(): Boolean = Thread.currentThread() == threadRef.get()
}
