/*
 * Drives the verification request for the facial biometrics screen. Once started, it collects the
 * event stream. Each SelfieCompleted event builds a request, sends it through the client on the
 * default dispatcher and has the response processor interpret the reply. The interpretation then
 * becomes a listener callback or, for errors, an error modal model that is passed to the action
 * validator as ShowErrorModal.
 */
package com.uber.safety.identity.verification.facial.biometrics.worker

import com.uber.rib.core.RibCoroutineWorker
import com.uber.model.core.generated.rtapi.models.safety_identity.ScreenId
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsAction
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsEvent
import com.uber.safety.identity.verification.integration.models.IdentityVerificationAbortData
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation
import identity.verification2.ValvoNoListener
import identity.verification2.IdentityVerificationClient
import identity.verification2.ResponseProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lm.x_2
import request.verification.RequestVerificationRequestFactory
import validation.ObservableSource2
import validation.Validator

class VerificationWorker(
    private val context: IdentityVerificationContext,
    private val listener: ValvoNoListener,
    private val client: IdentityVerificationClient,
    private val requestFactory: RequestVerificationRequestFactory,
    private val modalViewModelFactory: ErrorModalFactory,
    private val responseProcessor: ResponseProcessor,
    private val eventStream: ObservableSource2<FacialBiometricsEvent>,
    private val actionStream: Validator<FacialBiometricsAction>,
    private val defaultDispatcher: CoroutineDispatcher
) : RibCoroutineWorker {

    /**
     * observeEvents suspends here for as long as the event stream is collected, so onStart returns
     * only when that stream completes or the coroutine is cancelled.
     */
    override suspend fun onStart(scope: CoroutineScope) {
        observeEvents()
    }

    private suspend fun observeEvents() {
        eventStream.stream().collect(EventCollector())
    }

    // Requests verification for the facial biometrics screen and interprets the response.
    private suspend fun fetchInterpretation() = withContext(defaultDispatcher) {
        val request = requestFactory.create(
            context,
            ScreenId.FACIAL_BIOMETRICS_DOMAIN_SCREEN,
            x_2.g()
        )
        // A null request from the factory never reaches the client. It becomes AbortVerification
        // with MissingRequestData, which handleInterpretation then reports through
        // listener.onAbort.
        if (request != null) {
            responseProcessor.interpret(context, client.requestVerificationSuspend(request))
        } else {
            RequestVerificationResponseInterpretation.AbortVerification(
                IdentityVerificationAbortData.MissingRequestData
            )
        }
    }

    private suspend fun handleInterpretation(interpretation: RequestVerificationResponseInterpretation) {
        // Only the error branch avoids calling the listener directly. It shows a modal instead,
        // and the modal's buttons call the listener later.
        when (interpretation) {
            is RequestVerificationResponseInterpretation.AbortVerification -> {
                listener.onAbort(interpretation.data)
            }

            is RequestVerificationResponseInterpretation.CompleteVerification -> {
                listener.onComplete()
            }

            is RequestVerificationResponseInterpretation.WaitingVerification -> {
                listener.onAbort()
            }

            is RequestVerificationResponseInterpretation.ErrorVerification -> {
                // retryable selects the two-button modal. In both variants QUIT aborts with
                // SkipVerification, while the retryable TRY_AGAIN button calls onAbort with no
                // data.
                val errorModal = if (interpretation.retryable) {
                    modalViewModelFactory.createRetryableErrorModal(
                        title = interpretation.feedback.title,
                        message = interpretation.feedback.message,
                        action = { listener.onAbort(IdentityVerificationAbortData.SkipVerification) },
                        retryAction = { listener.onAbort() }
                    )
                } else {
                    modalViewModelFactory.createErrorModal(
                        title = interpretation.feedback.title,
                        message = interpretation.feedback.message,
                        action = { listener.onAbort(IdentityVerificationAbortData.SkipVerification) }
                    )
                }
                // The worker holds no view, so the modal travels as an action to whatever observes
                // FacialBiometricsAction.
                actionStream.validate(FacialBiometricsAction.ShowErrorModal(errorModal))
            }
        }
    }

    /**
     * An inner class, so emit can reach the worker's private helpers. Flow collection calls emit
     * one event at a time, so a second SelfieCompleted waits until the previous request and its
     * handling have finished.
     */
    private inner class EventCollector : FlowCollector<FacialBiometricsEvent> {
        override suspend fun emit(event: FacialBiometricsEvent) {
            when (event) {
                FacialBiometricsEvent.SelfieCompleted -> {
                    // handleInterpretation runs on the collector's context, after withContext has
                    // returned from the default dispatcher.
                    fetchInterpretation()
                        .also { handleInterpretation(it) }
                }
            }
        }
    }
}
