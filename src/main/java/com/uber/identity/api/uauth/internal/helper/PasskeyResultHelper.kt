package com.uber.identity.api.uauth.internal.helper

import api.result.SubmitFormException
import app.identity.error.IdentityErrorMapper
import auth.result.AuthResult
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingFieldType
import com.uber.model.core.generated.edge.services.silkscreen.OnboardingScreenType
import errorpresenter.ErrorPresenter
import com.zalrilix.presidio.freight.R

/**
 * For any result other than Fail, the mapper gets a null exception. The raw result is always
 * attached under "passkey_auth_result".
 */
internal fun USLActivity.showPasskeyError(passkeyAuthResult: AuthResult) {
    val authException = (passkeyAuthResult as? AuthResult.Fail)?.exception
    val info = IdentityErrorMapper.map(
        authException,
        screen = OnboardingScreenType.PUBLIC_KEY_CREDENTIAL,
        inputType = OnboardingFieldType.PUBLIC_KEY_CREDENTIAL,
        fallbackMessage = getString(R.string.usl_passkey_login_error_toast_message),
    ).copy(extrasMap = mapOf("passkey_auth_result" to passkeyAuthResult))
    val error = resolveDisplayMode(info).let { mode ->
        errorDisplay.configure(info, mode)
    }
    // The receiving activity must implement ErrorPresenterListener, or this cast throws
    // ClassCastException.
    error.present(this as ErrorPresenter.ErrorPresenterListener)
}

/**
 * Returns true if the passkey result is [AuthResult.NotAvailable] with
 * [AuthResult.NotAvailable.isCachedResult] set.
 */
internal fun USLActivity.isPasskeyCancelled(passkeyAuthResult: AuthResult): Boolean =
    passkeyAuthResult is AuthResult.NotAvailable && passkeyAuthResult.isCachedResult

/**
 * Returns true if the passkey flow should stay in USL and wait for the user to retry.
 *
 * User-initiated results are always retryable; a failure caused by a
 * [SubmitFormException] is retryable only when the passkey parameter is enabled.
 */
internal fun USLActivity.isPasskeyRetryable(passkeyAuthResult: AuthResult): Boolean =
    passkeyAuthResult.isUserInitiated || (
        isPasskeyParameterEnabled() &&
        passkeyAuthResult is AuthResult.Fail &&
        passkeyAuthResult.exception is SubmitFormException
    )

/**
 * A missing settings object or a missing cached value both count as disabled.
 */
private fun USLActivity.isPasskeyParameterEnabled(): Boolean {
    val settings = authSettings
    return (settings?.passkeyEnabled?.cachedValue ?: false)
}
