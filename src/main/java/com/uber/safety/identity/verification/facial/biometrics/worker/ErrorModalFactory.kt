/*
 * Builds the view models for the error modals shown during facial biometrics verification. Both
 * methods start from the generic title and network-error message resources and attach their
 * buttons and callbacks. They replace the title or message only when the caller supplies one.
 */
package com.uber.safety.identity.verification.facial.biometrics.worker

import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationButtonViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.presidio.freight.R

class ErrorModalFactory {

    /**
     * Non-retryable variant: a single QUIT button runs action, and action is also passed as the
     * builder's third argument.
     */
    fun createErrorModal(
        title: CharSequence?,
        message: CharSequence?,
        action: suspend () -> Unit
    ): IdentityVerificationModalViewModel {
        return IdentityVerificationModalViewModel.Builder(
            R.string.identity_verification_utils_verification_error_generic_title,
            R.string.identity_verification_utils_network_error_message,
            action,
            IdentityVerificationButtonViewModel.Builder(
                R.string.identity_verification_utils_non_retryable_error_primary_action,
                IdentityVerificationErrorActionType.QUIT,
                action,
            ).build()
        ).apply {
            // A null title or message keeps the resource default. For example, a null title with
            // the message "Try later" shows the generic title and the text "Try later".
            title?.run { title(this) }
            message?.run { message(this) }
        }.build()
    }

    /**
     * Retryable variant: TRY_AGAIN runs retryAction and QUIT runs action. Here retryAction, not
     * action, is the builder's third argument.
     */
    fun createRetryableErrorModal(
        title: CharSequence?,
        message: CharSequence?,
        action: suspend () -> Unit,
        retryAction: suspend () -> Unit
    ): IdentityVerificationModalViewModel {
        return IdentityVerificationModalViewModel.Builder(
            R.string.identity_verification_utils_verification_error_generic_title,
            R.string.identity_verification_utils_network_error_message,
            retryAction,
            IdentityVerificationButtonViewModel.Builder(
                R.string.identity_verification_utils_retryable_error_primary_action,
                IdentityVerificationErrorActionType.TRY_AGAIN,
                retryAction,
            ).build(),
            IdentityVerificationButtonViewModel.Builder(
                R.string.identity_verification_utils_non_retryable_error_primary_action,
                IdentityVerificationErrorActionType.QUIT,
                action,
            ).build()
        ).apply {
            title?.run { title(this) }
            message?.run { message(this) }
        }.build()
    }
}
