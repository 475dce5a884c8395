package com.jalderix.nitro.examples

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The examples do the host app's part on this JVM. Android's classes run only inside Robolectric,
 * so each example is a Robolectric class whose one run() this starts, handing it the arguments.
 */
object Example {
  private const val ARGS = "example.args"

  fun start(example: Class<*>, args: Array<String>) {
    System.setProperty(ARGS, args.joinToString("\n"))
    val result = JUnitCore().run(example)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
  }

  fun args(): List<String> = System.getProperty(ARGS).orEmpty().split("\n").filter { it.isNotEmpty() }
}
