/*
 * Runs a web-based identity verification flow. It reacts to events from eventStream and answers
 * through actionStream, the listener or dialogs from dialogHelper. Events are handled one at a
 * time in a flow launched in a scope built from the worker lifecycle. The main path is RibReady,
 * then an optional intro screen, then an optional permission request, then a URL status check, the
 * web view, data collection and finally a verification request. Each optional step is skipped when
 * its entry in optionalActions is null.
 */
package com.uber.safety.identity.verification.web.based.workers

import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import com.uber.rib.core.ad_2
import com.uber.rib.core.ai_2
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation.AbortVerification
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation.CompleteVerification
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation.ErrorVerification
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation.WaitingVerification
import com.uber.safety.identity.verification.web.based.WebBasedRunner
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.DataCollectionCompleted
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.Detach
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.DetachEvent
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.IntroScreenPrimaryButtonClicked
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.PermissionGranted
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.RibReady
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent.WebViewAppPermissionRequest
import com.uber.safety.identity.verification.web.based.workers.models.UrlStatus.WebVerificationDone
import com.uber.safety.identity.verification.web.based.workers.models.UrlStatus.WebVerificationNeeded
import com.uber.safety.identity.verification.web.based.workers.models.WebBasedVerificationWorkOptionalActions
import com.uber.safety.identity.verification.web.based.workers.models.WebBasedVerificationWorkOptionalActions.ExitConfirmationDialog
import identity.verification2.ValvoNoListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import validation.ObservableSource2
import validation.Validator

class WebBasedVerificationWorker(
  private val listener: ValvoNoListener,
  private val eventStream: ObservableSource2<WebBasedVerificationEvent>,
  private val actionStream: Validator<WebBasedVerificationAction>,
  private val requestDelegate: WebBasedVerificationRequester,
  private val dialogHelper: WebBasedRunner,
  private val optionalActions: WebBasedVerificationWorkOptionalActions,
) : Worker {

  /**
   * Because onEach suspends, a handler that awaits a dialog or a network result holds back every
   * later event until it returns.
   */
  override fun onStart(lifecycle: WorkerScopeProvider) {
    eventStream.stream()
      .onEach { event ->
        when (event) {
          // Showing the intro screen and skipping it both end in requestPermissionIfNeeded, since
          // a click on the intro's primary button calls it too.
          RibReady -> if (optionalActions.attachIntroScreen != null) {
            actionStream.validate(optionalActions.attachIntroScreen)
          } else requestPermissionIfNeeded()

          IntroScreenPrimaryButtonClicked -> requestPermissionIfNeeded()

          is WebViewAppPermissionRequest ->
            withContext(ai_2.a.b()) {
              val request = event.request
              // With no requestPermission configured, the allowed set is empty, so every web
              // permission request is denied.
              val permissions = optionalActions.requestPermission?.webPermissions
                  ?: emptySet()
              // Grant only the requested resources that are configured as allowed web permissions.
              val allowedPermissions = (request.resources ?: emptyArray())
                  .filter { permissions.contains(it) }
                  .toTypedArray()
              // Example: requested resources [A, B] with allowed {B} grants only [B]. Null
              // resources, or no overlap at all, lead to deny().
              if (allowedPermissions.isNotEmpty()) request.grant(allowedPermissions)
              else request.deny()
            }

          // Goes straight to the URL check, the same step requestPermissionIfNeeded takes when no
          // permission action is configured.
          PermissionGranted -> handleUrlStatus()

          // showExitConfirmationDialog returns Unit, which is never null, so the elvis branch runs
          // only when exitConfirmationDialog is null.
          Detach ->
            optionalActions.exitConfirmationDialog?.let { showExitConfirmationDialog(it) }
                ?: listener.onVerificationAborted()

          is DetachEvent -> handleDetachEvent(event)

          is DataCollectionCompleted -> requestVerification(event.callbackSignalData)
        }
      }
      .launchIn(ad_2.a(lifecycle))
  }

  /**
   * Only DetachFromWebView gets a confirmation. Every other DetachEvent variant aborts at once,
   * even when a dialog is configured.
   */
  private suspend fun handleDetachEvent(event: DetachEvent) {
    if (event is DetachEvent.DetachFromWebView && optionalActions.exitConfirmationDialog != null) {
      showExitConfirmationDialog(optionalActions.exitConfirmationDialog)
    } else listener.onVerificationAborted()
  }

  private suspend fun showExitConfirmationDialog(
    dialog: ExitConfirmationDialog,
  ) {
    // The empty lambda paired with the positive button leaves the flow running. The lambda paired
    // with the negative button aborts verification.
    dialogHelper.awaitThreeStepResult(
      dialog.title,
      dialog.message,
      dialog.positiveButton,
      {},
      dialog.negativeButton,
      { listener.onVerificationAborted() },
    )
  }

  /**
   * When a permission action is handed on, this worker moves on only after a later
   * PermissionGranted event, which also leads to handleUrlStatus.
   */
  private suspend fun requestPermissionIfNeeded() {
    if (optionalActions.requestPermission != null) {
      actionStream.validate(optionalActions.requestPermission)
    } else handleUrlStatus()
  }

  /**
   * A finished verification completes without opening the web view. A needed one opens the
   * returned URL. Any other status is ignored, so the flow just waits for more events.
   */
  private suspend fun handleUrlStatus() {
    when (val status = requestDelegate.fetchUrlStatus()) {
      WebVerificationDone -> listener.onVerificationCompleted()
      is WebVerificationNeeded -> actionStream.validate(WebBasedVerificationAction.OpenWebView(status.url))
      else -> {}
    }
  }

  /**
   * WaitingVerification aborts rather than completing. AbortVerification shows the generic error
   * dialog, which also ends in abort.
   */
  private suspend fun requestVerification(callbackSignalData: String) {
    when (val interpretation = requestDelegate.requestVerification(callbackSignalData)) {
      is CompleteVerification -> listener.onVerificationCompleted()
      is ErrorVerification -> handleErrorVerification(interpretation)
      is AbortVerification -> showErrorMessage()
      is WaitingVerification -> listener.onVerificationAborted()
    }
  }

  /**
   * A retryable error shows its message through the fallback dialog. A non-retryable one goes
   * through awaitResult. In both cases the callbacks abort.
   */
  private suspend fun handleErrorVerification(verification: ErrorVerification) {
    if (verification.retryable) {
      showErrorMessage(verification.feedback.message)
    } else {
      dialogHelper.awaitResult(
        verification.feedback.message,
        { listener.onVerificationAborted() },
      )
    }
  }

  /**
   * Both callbacks abort, so whichever outcome the dialog reports, verification ends aborted. A
   * null message is passed on as it is.
   */
  private suspend fun showErrorMessage(message: CharSequence? = null) {
    dialogHelper.awaitResultWithFallback(
      message,
      { listener.onVerificationAborted() },
      { listener.onVerificationAborted() },
    )
  }
}
