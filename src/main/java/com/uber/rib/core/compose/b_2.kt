package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The compose presenter built from a UI function and the state it starts from.
 */
class b_2<S, E>(
  private val content: @Composable (S, EventStream<E>) -> Unit,
  initialState: S
) : a_2<S, E> {

  private val state = MutableStateFlow(initialState)
  private val events = EventStream<E>()

  override fun a(): @Composable () -> Unit = {
    val current by state.collectAsState()
    content(current, events)
  }

  override fun b(): MutableStateFlow<S> = state

  override fun c(): EventStream<E> = events
}
