/*
 * Forwards skip-verification actions to the presenter and reports when the screen is ready. On
 * activation it starts collecting the action flow in the interactor's coroutine scope. ShowDialog
 * becomes presenter.showDialog and SetLoading becomes setLoading. It then waits for ScreenAwaiter
 * to report a push tagged "SkipVerificationTransactionTag" on the screen stack and sends RibReady
 * through eventStream.validate.
 */
package com.uber.safety.identity.verification.flow.selector.skip_verification

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationAction
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationEvent
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import validation.ObservableSource2
import validation.Validator
import app.visibility.ScreenAwaiter

open class SkipVerificationInteractor(
  private val presenter: SkipVerificationPresenter,
  private val eventStream: Validator<SkipVerificationEvent>,
  private val actionStream: ObservableSource2<SkipVerificationAction>,
  private val screenStack: ScreenStack,
  private val modalFactory: ModalFactory,
) : Interactor<SkipVerificationInteractor.SkipVerificationPresenter, SkipVerificationRouter>(presenter) {

  interface SkipVerificationPresenter {
    /**
     * shows dialog with provided [modal], managed by [scopeProvider]
     */
    fun showDialog(
      modalFactory: ModalFactory,
      modal: IdentityVerificationModalViewModel,
      scopeProvider: ScopeProvider,
    )

    /**
     * shows an indicator that something loading
     */
    fun setLoading(loading: Boolean)
  }

  /**
   * Action collection is launched before the push listener is subscribed.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    listenForActions()

    // The subscription is tied to this interactor through autoDispose(this). Every emission of the
    // push listener runs the block, so RibReady is sent once per emission, not once per
    // activation.
    ScreenAwaiter.listenForPush(screenStack, "SkipVerificationTransactionTag")
      .autoDispose(this)
      .subscribe {
        notifyRibReady()
      }
  }

  private fun notifyRibReady() {
    // validate runs in a coroutine launched on the interactor's scope, so the subscriber callback
    // returns without waiting for it.
    coroutineScope.launch {
      eventStream.validate(SkipVerificationEvent.RibReady)
    }
  }

  /**
   * The when covers both shown action types. This interactor is passed as the ScopeProvider, so a
   * dialog's lifetime follows the interactor's scope.
   */
  private fun listenForActions() {
    actionStream.stream()
      .onEach { action ->
        when (action) {
          is SkipVerificationAction.ShowDialog ->
            presenter.showDialog(
              modalFactory,
              action.modal,
              this,
            )
          is SkipVerificationAction.SetLoading ->
            presenter.setLoading(action.loading)
        }
      }
      .launchIn(coroutineScope)
  }
}
