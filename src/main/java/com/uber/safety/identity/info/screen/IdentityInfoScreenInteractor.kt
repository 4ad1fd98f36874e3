/*
 * Drives the info screen by turning actions from actionStream into rendering and navigation, and
 * turning user input into analytics calls and events on eventStream. On activation it starts
 * collecting actions, then waits for the push tagged "WebBasedVerificationTransactionTag" on
 * screenStack before it logs the screen as shown and emits RibReady. Each SetInfoScreenViewModel
 * action replaces renderScope, which holds the click collectors for the current model, so the
 * collectors of the previous model stop. The close icon and back presses both go through
 * handleBackPress, which emits Detach.
 */
package com.uber.safety.identity.info.screen

import com.uber.autodispose.autoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenAction
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent
import com.uber.safety.identity.info.screen.models.IllustrationContent
import com.uber.safety.identity.info.screen.models.InfoScreenViewModel
import app.help.HelpScreenListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import validation.ObservableSource2
import validation.Validator
import app.visibility.ScreenAwaiter

internal class IdentityInfoScreenInteractor(
  private val presenter: Presenter,
  private val eventStream: Validator<IdentityInfoScreenEvent>,
  private val actionStream: ObservableSource2<IdentityInfoScreenAction>,
  private val screenStack: ScreenStack,
  private val analytics: HelpScreenListener,
) : Interactor<IdentityInfoScreenInteractor.Presenter, IdentityInfoScreenRouter>(presenter) {

  /**
   * Holds the collectors for the model now on screen; it is lateinit and is only created in
   * renderViewModel, so it has to be checked with isInitialized before it is cancelled.
   */
  private lateinit var renderScope: CoroutineScope

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Collection starts here, before RibReady is sent, so the collector is already running when
    // the other side receives that event.
    bindActions()
    // autoDispose(this) ends this subscription when the interactor deactivates.
    ScreenAwaiter.listenForPush(screenStack, "WebBasedVerificationTransactionTag")
      .autoDispose(this)
      .subscribe {
        analytics.onShown()
        // Runs inside the interactor's coroutineScope, so it is cancelled when that scope ends.
        coroutineScope.launch {
          eventStream.validate(IdentityInfoScreenEvent.RibReady)
        }
      }
  }

  private fun bindActions() {
    // Actions are handled one at a time, in the order they arrive, until the interactor's
    // coroutineScope ends.
    actionStream.stream()
      .onEach { action ->
        when (action) {
          is IdentityInfoScreenAction.SetInfoScreenViewModel -> {
            renderViewModel(action.model)
          }

          is IdentityInfoScreenAction.ShowHelpNode -> {
            // Help requests are reported through onError with the node id before the router shows
            // the node.
            analytics.onError(action.helpNodeId)
            router.showHelpNode(action.helpNodeId)
          }

          is IdentityInfoScreenAction.OpenDeeplink -> {
            analytics.onMessage(action.url)
            router.openUrl(action.url)
          }
        }
      }
      .launchIn(coroutineScope)
  }

  private fun renderViewModel(model: InfoScreenViewModel) {
    if (::renderScope.isInitialized) renderScope.cancel()
    // The new Job takes the interactor's Job as its parent, so the interactor's scope cancels it,
    // while cancelling it leaves the parent running. For example, a second model cancels the first
    // renderScope, so one tap cannot fire the button actions of both models.
    renderScope = CoroutineScope(coroutineScope.coroutineContext + Job(coroutineScope.coroutineContext[Job]))
    // A tap on the navigation icon is treated the same as a back press.
    presenter.navigationClicks()
      .onEach { handleBackPress() }
      .launchIn(renderScope)

    presenter.showEmptyState(model.title, model.pageContent, model.illustrationContent)
    presenter.bindPrimaryButton(model)
    presenter.bindSecondaryButton(model)
  }

  /**
   * The text is set and clicks are collected only when the model has primary-button content with
   * non-null text; in every other case the button is hidden. The collector runs in renderScope.
   */
  private fun Presenter.bindPrimaryButton(model: InfoScreenViewModel) {
    model.primaryButton?.let { primaryButtonContent ->
      if (primaryButtonContent.text != null) {
        setPrimaryButtonText(primaryButtonContent.text)
        primaryButtonClicks()
          .onEach {
            analytics.onShownFor(primaryButtonContent.text)
            primaryButtonContent.action.invoke()
          }
          .launchIn(renderScope) ?: setPrimaryButtonVisible(false)
      } else {
        setPrimaryButtonVisible(false)
      }
    } ?: setPrimaryButtonVisible(false)
  }

  /**
   * Follows the same pattern as the primary button, but clicks come from showUnchecked and are
   * logged through onDismissedFor.
   */
  private fun Presenter.bindSecondaryButton(model: InfoScreenViewModel) {
    model.secondaryButton?.let { secondaryButtonContent ->
      if (secondaryButtonContent.text != null) {
        setSecondaryButtonText(secondaryButtonContent.text)
        showUnchecked()
          .onEach {
            analytics.onDismissedFor(secondaryButtonContent.text)
            secondaryButtonContent.action.invoke()
          }
          .launchIn(renderScope) ?: setSecondaryButtonVisible(false)
      } else {
        setSecondaryButtonVisible(false)
      }
    } ?: setSecondaryButtonVisible(false)
  }

  /**
   * Returns true at once to mark the back press as handled, while the analytics call and the
   * Detach event run later in a launched coroutine.
   */
  override fun handleBackPress(): Boolean {
    coroutineScope.launch {
      analytics.onDismissed()
      eventStream.validate(IdentityInfoScreenEvent.Detach)
    }
    return true
  }

  /**
   * IdentityInfoScreenView implements this interface.
   */
  interface Presenter {
    fun navigationClicks(): Flow<Unit>
    fun setPrimaryButtonVisible(visible: Boolean)
    fun setPrimaryButtonText(text: String?)
    fun primaryButtonClicks(): Flow<Unit>
    fun setSecondaryButtonVisible(visible: Boolean)
    fun setSecondaryButtonText(text: String?)
    fun showUnchecked(): Flow<Unit>
    fun showEmptyState(title: String?, pageContent: String?, illustrationContent: IllustrationContent?)
  }
}
