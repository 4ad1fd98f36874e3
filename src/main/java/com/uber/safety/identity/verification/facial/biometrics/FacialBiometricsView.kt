/*
 * Supplies the screen's root layout and acts as the interactor's Presenter. It renders error
 * modals by delegating to the modal factory, which receives this view and its context as the host.
 */
package com.uber.safety.identity.verification.facial.biometrics

import android.content.Context
import android.util.AttributeSet
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.ui.core.ULinearLayout

open class FacialBiometricsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr), FacialBiometricsInteractor.Presenter {

    override fun showModal(
        identityVerificationModalFactory: ModalFactory,
        modal: IdentityVerificationModalViewModel
    ) {
        identityVerificationModalFactory.createModal(this, context, modal)
    }
}
