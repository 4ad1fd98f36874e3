package com.uber.safety.identity.verification.flow.valvono.simplification.rib

import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.ViewPresenter
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel

class ValvoNoSimplifiedModalPresenter(
    view: IdentityVerificationFlowValvoNoSimplifiedView,
    private val identityVerificationModalFactory: ModalFactory
) : ViewPresenter<IdentityVerificationFlowValvoNoSimplifiedView>(view),
    ValvoNoSimplifiedInteractor.ValvoNoSimplifiedModalListener {

    override fun showModal(modalViewModel: IdentityVerificationModalViewModel) {
        // The presenter is itself the ScopeProvider, so the modal is bound to this presenter
        // rather than to a scope the caller passes in, unlike ValvoNoErrorModalHelper.
        val scopeProviderView: ScopeProvider = this
        val context = bd_().context
        
        identityVerificationModalFactory.createModal(scopeProviderView, context, modalViewModel)
    }
}
