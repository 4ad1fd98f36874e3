package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The compose presenter built from a UI function and the state it starts from.
 */
class BasicComposePresenter<S, E>(
  private val content: @Composable (S, EventStream<E>) -> Unit,
  initialState: S
) : ComposePresenter<S, E> {

  private val state = MutableStateFlow(initialState)
  private val events = EventStream<E>()

  override fun ui(): @Composable () -> Unit = {
    val current by state.collectAsState()
    content(current, events)
  }

  override fun state(): MutableStateFlow<S> = state

  override fun eventStream(): EventStream<E> = events
}
