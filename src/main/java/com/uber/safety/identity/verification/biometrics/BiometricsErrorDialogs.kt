/*
 * Turns biometric failures and setup situations into modal dialogs by pushing a
 * BiometricsAction.ShowDialog onto the shared relay; whoever observes that relay shows the modal.
 * Four runSuspending overloads cover a retryable error, a quit-only error, a prompt to set up
 * biometrics and an unable-to-verify failure. Each returns right after accept without waiting for
 * the user. The chosen path resumes through the suspend callbacks wired to the buttons and to
 * closing the dialog. Those callbacks are passed through unchanged, including when they are null.
 */
package com.uber.safety.identity.verification.biometrics

import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.safety.identity.verification.biometrics.models.BiometricsAction
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationButtonViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.presidio.freight.R
import com.jakewharton.rxrelay2.Relay

class BiometricsErrorDialogs(
    private val actionStream: Relay<BiometricsAction>
) : BiometricsSuspendHelper {

    /**
     * Retryable error: the left button retries and the right button quits. Closing the dialog
     * counts as trying again rather than quitting, because onCloseCallback is tryAgain.
     */
    override suspend fun runSuspending(
        errorMessage: CharSequence?,
        tryAgain: (suspend () -> Unit)?,
        quit: (suspend () -> Unit)?
    ) {
        actionStream.accept(
            BiometricsAction.ShowDialog(
                IdentityVerificationModalViewModel.Builder(
                    R.string.ub__native_biometrics_generic_internet_error_title,
                    R.string.ub__native_biometrics_generic_internet_error_text,
                    onCloseCallback = tryAgain,
                    leftButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.identity_verification_utils_retryable_error_primary_action,
                        IdentityVerificationErrorActionType.TRY_AGAIN,
                        action = tryAgain
                    ).build(),
                    rightButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.identity_verification_utils_non_retryable_error_primary_action,
                        IdentityVerificationErrorActionType.QUIT,
                        action = quit
                    ).build()
                ).apply {
                    // message() is called only for a non-null errorMessage. With null, the builder
                    // keeps just the text resource passed to its constructor.
                    if (errorMessage != null) {
                        message(errorMessage)
                    }
                }.build()
            )
        )
    }

    /**
     * Uses the same internet-error title and text as the retry variant, but with a single quit
     * button, and closing the dialog also runs quit.
     */
    override suspend fun runSuspending(errorMessage: CharSequence?, quit: (suspend () -> Unit)?) {
        actionStream.accept(
            BiometricsAction.ShowDialog(
                IdentityVerificationModalViewModel.Builder(
                    R.string.ub__native_biometrics_generic_internet_error_title,
                    R.string.ub__native_biometrics_generic_internet_error_text,
                    onCloseCallback = quit,
                    leftButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.identity_verification_utils_non_retryable_error_primary_action,
                        IdentityVerificationErrorActionType.QUIT,
                        action = quit
                    ).build()
                ).apply {
                    if (errorMessage != null) {
                        message(errorMessage)
                    }
                }.build()
            )
        )
    }

    /**
     * Setup prompt with no message override: the left button opens settings through goToSettings
     * and the right button defers through later. Closing the dialog is treated as later.
     */
    override suspend fun runSuspending(goToSettings: (suspend () -> Unit)?, later: (suspend () -> Unit)?) {
        actionStream.accept(
            BiometricsAction.ShowDialog(
                IdentityVerificationModalViewModel.Builder(
                    R.string.ub__native_biometrics_ask_setup_biometrics_title,
                    R.string.ub__native_biometrics_ask_setup_biometrics_text,
                    onCloseCallback = later,
                    leftButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.ub__native_biometrics_ask_setup_biometrics_go_to_settings_action,
                        IdentityVerificationErrorActionType.GO_TO_SETTINGS,
                        action = goToSettings
                    ).build(),
                    rightButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.ub__native_biometrics_later_action,
                        IdentityVerificationErrorActionType.LATER,
                        action = later
                    ).build()
                ).build()
            )
        )
    }

    /**
     * Terminal failure with its own title and text and no message override. quit is the only
     * button and is also the close action.
     */
    override suspend fun runSuspending(quit: (suspend () -> Unit)?) {
        actionStream.accept(
            BiometricsAction.ShowDialog(
                IdentityVerificationModalViewModel.Builder(
                    R.string.ub__native_biometrics_unable_verify_identity_title,
                    R.string.ub__native_biometrics_unable_verify_identity_text,
                    onCloseCallback = quit,
                    leftButtonViewModel = IdentityVerificationButtonViewModel.Builder(
                        R.string.identity_verification_utils_non_retryable_error_primary_action,
                        IdentityVerificationErrorActionType.QUIT,
                        action = quit
                    ).build()
                ).build()
            )
        )
    }
}
