package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The presenter of a compose screen: the screen's content, the state it renders and the events its
 * UI publishes. The interactor hands [a] to the root view, writes state into [b] and collects [c].
 */
interface a_2<S, E> {

  /** The content to show: the UI rendered from the current state. */
  fun a(): @Composable () -> Unit

  /** The state the UI renders; every new value recomposes the content. */
  fun b(): MutableStateFlow<S>

  /** The events the UI publishes. */
  fun c(): EventStream<E>
}
