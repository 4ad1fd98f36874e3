package com.uber.rib.core.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the events a compose screen's UI publishes to its interactor. Events sent while nobody
 * collects are kept in a buffer until the buffer is full; then the oldest is dropped.
 */
class EventStream<E> {

  private val events = MutableSharedFlow<E>(
    extraBufferCapacity = 64,
    onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
  )

  /** Publishes an event from non-suspending code (click handlers). */
  fun notify(event: E) {
    events.tryEmit(event)
  }

  /** Publishes an event from a coroutine. */
  suspend fun send(event: E) {
    events.emit(event)
  }

  /** The events, for the interactor to collect. */
  fun events(): Flow<E> = events.asSharedFlow()
}
