package com.uber.rib.core

import com.uber.autodispose.lifecycle.LifecycleNotStartedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

/**
 * Utility that creates a [ClosedRange] for the given [LifecycleScopeProvider]. At least
 * one standard lifecycle event *must* have been delivered in order to successfully return
 * a scope.
 *
 * @param T the type of the Lifecycle event.
 * @return the [ClosedRange] for the lifecycle scope.
 */
fun <T : Comparable<T>> LifecycleScopeProvider<T>.scopeOf(): ClosedRange<T>? {
  return createScope(this)
}

private fun <T : Comparable<T>> createScope(provider: LifecycleScopeProvider<T>): ClosedRange<T>? {
  val currentEvent = provider.peekLifecycle()
  // Before any lifecycle event there is no start bound, so this throws instead of returning null.
  if (currentEvent == null) {
    throw LifecycleNotStartedException()
  }
  // The range runs from the current event to the end event that corresponds to it.
  return currentEvent..provider.correspondingEvents().apply(currentEvent)
}
