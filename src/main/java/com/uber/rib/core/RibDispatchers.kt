/*
 * Gives coroutine dispatchers by name; each getter reads Dispatchers again on every call, and
 * @JvmStatic lets Java call them as static methods.
 */
package com.uber.rib.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that screens launch their coroutines on. */
object RibDispatchers {
  @JvmStatic val Main: CoroutineDispatcher get() = Dispatchers.Main
  @JvmStatic val IO: CoroutineDispatcher get() = Dispatchers.IO
  @JvmStatic val Default: CoroutineDispatcher get() = Dispatchers.Default
  @JvmStatic val Unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
}
