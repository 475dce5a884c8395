// Stand-in for the host: a value that JS awaits. Promise.async runs its body on a worker thread;
// await() is the host's side, which reads the value or gets the body's error thrown.
package com.jalderix.nitro.core

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class Promise<T> private constructor(private val future: CompletableFuture<T>) {

  fun await(): T {
    try {
      return future.get()
    } catch (e: ExecutionException) {
      throw e.cause ?: e
    }
  }

  companion object {
    private val workers = Executors.newCachedThreadPool { runnable ->
      Thread(runnable, "Promise.async").apply { isDaemon = true }
    }

    fun <T> async(run: () -> T): Promise<T> = Promise(CompletableFuture.supplyAsync(run, workers))
  }
}
