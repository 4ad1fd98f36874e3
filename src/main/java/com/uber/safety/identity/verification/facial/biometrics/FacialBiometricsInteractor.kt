/*
 * Turns actions from the injected action stream into UI effects while the interactor is active. On
 * activation it starts collecting the stream on the interactor's coroutine scope. Each
 * ShowErrorModal action is passed, together with the injected modal factory, to the Presenter,
 * which FacialBiometricsView implements.
 */
package com.uber.safety.identity.verification.facial.biometrics

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsAction
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import validation.ObservableSource2

/**
 * Coordinates Business Logic for [FacialBiometricsScope].
 */
open class FacialBiometricsInteractor(
    private val presenter: Presenter,
    private val identityVerificationModalFactory: ModalFactory,
    private val actionStream: ObservableSource2<FacialBiometricsAction>
) : Interactor<FacialBiometricsInteractor.Presenter, FacialBiometricsRouter>(presenter) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        observeActions()
    }

    /**
     * Runs on each activation; the collection is launched in coroutineScope, so it ends with that
     * scope and is never disposed by hand.
     */
    private fun observeActions() {
        actionStream.stream()
            .onEach { action ->
                when (action) {
                    is FacialBiometricsAction.ShowErrorModal -> {
                        // The factory travels with the model, so the presenter needs no factory of
                        // its own to render it.
                        presenter.showModal(identityVerificationModalFactory, action.modal)
                    }
                }
            }.launchIn(coroutineScope)
    }

    /**
     * The interactor reaches the UI only through this contract.
     */
    interface Presenter {
        fun showModal(
            identityVerificationModalFactory: ModalFactory,
            modal: IdentityVerificationModalViewModel
        )
    }
}
