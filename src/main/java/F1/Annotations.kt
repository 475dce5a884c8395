package F1

/**
 * Marks what the C++ bridge reaches by name, so that shrinking keeps it.
 */
annotation class DoNotStrip

annotation class NativeKeep

annotation class a_2
