package com.uber.rib.core.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The presenter of a compose screen: the screen's content, the state it renders and the events its
 * UI publishes. The interactor hands [ui] to the root view, writes state into [state] and collects
 * [eventStream].
 */
interface ComposePresenter<S, E> {

  /** The content to show: the UI rendered from the current state. */
  fun ui(): @Composable () -> Unit

  /** The state the UI renders; every new value recomposes the content. */
  fun state(): MutableStateFlow<S>

  /** The events the UI publishes. */
  fun eventStream(): EventStream<E>
}
