/*
 * Builds and shows a generic error modal with a try-again button and a quit button, each wired to
 * a callback the caller supplies. One call assembles both button view models, passes them to the
 * modal view model builder with the default title and message resources, and hands the built model
 * to the injected ModalFactory along with the caller's scope and context.
 */
package com.uber.safety.identity.verification.flow.valvono

import android.content.Context
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationButtonViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.presidio.freight.R

class ValvoNoErrorModalHelper(private val identityVerificationModalFactory: ModalFactory) {

    /**
     * Only a non-null errorMessage changes the builder after construction. Nothing is returned, so
     * the caller keeps no handle to the modal it shows.
     */
    fun showTryAgainErrorModal(
        scopeProvider: ScopeProvider,
        context: Context,
        errorMessage: String?,
        tryAgainAction: () -> Unit,
        quitAction: () -> Unit
    ) {
        // The plain actions are passed where the builders expect suspend actions.
        val tryAgainButton: IdentityVerificationButtonViewModel = IdentityVerificationButtonViewModel.Builder(
            R.string.identity_verification_utils_retryable_error_primary_action,
            IdentityVerificationErrorActionType.TRY_AGAIN,
            tryAgainAction
        ).build()

        val quitButton: IdentityVerificationButtonViewModel = IdentityVerificationButtonViewModel.Builder(
            R.string.identity_verification_utils_non_retryable_error_primary_action,
            IdentityVerificationErrorActionType.QUIT,
            quitAction
        ).build()

        // tryAgainAction is passed here a second time, separately from the try-again button that
        // already carries it.
        val modalViewModelBuilder: IdentityVerificationModalViewModel.Builder = IdentityVerificationModalViewModel.Builder(
            R.string.identity_verification_utils_verification_error_generic_title,
            R.string.identity_verification_utils_default_message,
            tryAgainAction,
            tryAgainButton,
            quitButton
        )

        // A null errorMessage skips the message setter, so only the default message resource given
        // above is set on the builder.
        errorMessage?.let { message ->
            modalViewModelBuilder.message(message)
        }

        // The caller's scopeProvider, not one owned by this helper, is the scope given to the
        // factory.
        identityVerificationModalFactory.createModal(scopeProvider, context, modalViewModelBuilder.build())
    }
}
