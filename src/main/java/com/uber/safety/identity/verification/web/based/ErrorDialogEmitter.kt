/*
 * Builds error modals for the web-based verification flow and sends each one to the action stream
 * as a ShowDialog action instead of showing it here. The three methods differ only in their
 * buttons and where the text comes from: a retry-or-quit pair with default strings, a single
 * quit-labelled button, or a title, message and two buttons all given by the caller. The callbacks
 * are stored in the modal and run only when a button is tapped; no method here calls them itself.
 */
package com.uber.safety.identity.verification.web.based

import actions.Validator
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationButtonViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction

/**
 * Every dialog goes through actionStream, so whatever consumes WebBasedVerificationAction decides
 * when and how the modal appears.
 */
internal class ErrorDialogEmitter(private val actionStream: Validator<WebBasedVerificationAction>) :
  WebRunner {
  override suspend fun awaitResultWithFallback(
    errorMessage: CharSequence?,
    onTryAgain: suspend () -> Unit,
    onError: suspend () -> Unit,
  ) {
    // onTryAgain is wired both as primaryActionClicked and as the primary button's click action.
    // The secondary button runs onError and carries the QUIT analytics action type, so the two
    // outcomes stay apart.
    val modal = IdentityVerificationModalViewModel.Builder(
      title = R.string.identity_verification_utils_verification_error_generic_title,
      message = R.string.identity_verification_utils_default_message,
      primaryActionClicked = onTryAgain,
      primaryButtonViewModel = IdentityVerificationButtonViewModel.Builder(
        label = R.string.identity_verification_utils_retryable_error_primary_action,
        errorActionType = IdentityVerificationErrorActionType.TRY_AGAIN,
        clickAction = onTryAgain
      ).build(),
      secondaryButtonViewModel = IdentityVerificationButtonViewModel.Builder(
        label = R.string.identity_verification_utils_non_retryable_error_primary_action,
        errorActionType = IdentityVerificationErrorActionType.QUIT,
        clickAction = onError
      ).build()
    ).apply {
      // A non-null errorMessage is set after the builder is made with the default message
      // resource, so caller text takes its place; null leaves the generic message.
      errorMessage?.let {
        message(it)
      }
    }.build()

    // Building the modal has no visible effect on its own; only this call hands it on for display.
    actionStream.validate(WebBasedVerificationAction.ShowDialog(modal))
  }

  override suspend fun awaitResult(
    errorMessage: CharSequence?,
    onTryAgain: suspend () -> Unit,
  ) {
    // Single-button variant: the one button uses the non-retryable label and the QUIT type, and
    // its click, like primaryActionClicked, calls onTryAgain.
    val modal = IdentityVerificationModalViewModel.Builder(
      title = R.string.identity_verification_utils_verification_error_generic_title,
      message = R.string.identity_verification_utils_default_message,
      primaryActionClicked = onTryAgain,
      primaryButtonViewModel = IdentityVerificationButtonViewModel.Builder(
        label = R.string.identity_verification_utils_non_retryable_error_primary_action,
        errorActionType = IdentityVerificationErrorActionType.QUIT,
        clickAction = onTryAgain
      ).build()
    ).apply {
      errorMessage?.let {
        message(it)
      }
    }.build()

    actionStream.validate(WebBasedVerificationAction.ShowDialog(modal))
  }

  override suspend fun awaitThreeStepResult(
    errorTitle: CharSequence,
    errorMessage: CharSequence,
    primaryButtonText: CharSequence,
    onPrimaryButtonTapped: suspend () -> Unit,
    secondaryButtonText: CharSequence,
    onSecondaryButtonTapped: suspend () -> Unit,
  ) {
    // All text is supplied by the caller, so there are no default resources and no override step.
    // The primary button is always tagged TRY_AGAIN and the secondary QUIT, whatever their labels
    // say.
    val modal: IdentityVerificationModalViewModel =
      IdentityVerificationModalViewModel.Builder(
          title = errorTitle,
          message = errorMessage,
          primaryActionClicked = onPrimaryButtonTapped,
          primaryButtonViewModel = IdentityVerificationButtonViewModel.Builder(
            label = primaryButtonText,
            errorActionType = IdentityVerificationErrorActionType.TRY_AGAIN,
            clickAction = onPrimaryButtonTapped
          ).build(),
          secondaryButtonViewModel = IdentityVerificationButtonViewModel.Builder(
            label = secondaryButtonText,
            errorActionType = IdentityVerificationErrorActionType.QUIT,
            clickAction = onSecondaryButtonTapped
          ).build()
        )
        .build()
    actionStream.validate(WebBasedVerificationAction.ShowDialog(modal))
  }
}
