// Stand-in for the host: JS `null` as a value of a variant.
package com.jalderix.nitro.core

object NullType
