/*
 * Drives the intro screen. When attached, it starts the analytics lifecycle, renders the fixed
 * content once, and reacts to the view's two click streams by ending analytics and notifying the
 * listener. Close clicks are routed through handleBackPress, so tapping close and a system back
 * press take the same path.
 */
package com.uber.safety.identity.verification.web.based.screens.intro

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lifecycle.Lifecycle

/**
 * Interactor of the intro screen.
 */
internal open class IntroScreenInteractor(
  private val presenter: Presenter,
  private val content: IntroScreenContent,
  private val listener: IntroScreenListener,
  private val analytics: Lifecycle,
) : Interactor<IntroScreenInteractor.Presenter, IntroScreenRouter>(presenter) {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Called before either click stream is collected, so the start event is sent before any stop
    // or destroy that a click triggers.
    analytics.onStart()

    presenter.render(content)

    presenter
      .closeClicks()
      .onEach { handleBackPress() }
      .launchIn(coroutineScope)

    presenter
      .primaryButtonClicks()
      .onEach {
        analytics.onStop()
        listener.onCancel()
      }
      .launchIn(coroutineScope)
  }

  override fun handleBackPress(): Boolean {
    analytics.onDestroy()
    listener.onContinue()
    // Returning true tells the RIB framework the back press was consumed, so it is not passed
    // further up.
    return true
  }

  /**
   * Definition of [IntroScreenInteractor] presenter.
   */
  interface Presenter {

    /**
     * The close button clicked events.
     */
    fun closeClicks(): Flow<Unit>

    /**
     * Renders the [viewState].
     */
    fun render(viewState: IntroScreenContent)

    /**
     * The primary button clicked events.
     */
    fun primaryButtonClicks(): Flow<Unit>
  }
}
