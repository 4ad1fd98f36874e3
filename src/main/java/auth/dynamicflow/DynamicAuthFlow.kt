/*
 * Runs one dynamic authentication flow per subscription and returns its access token. A request
 * must pass the config and eligibility guards, and it is refused while another flow is Requested
 * or Started. It then gets a response (built from override settings or parsed), a fresh flow id
 * and a start time. Subscribing logs an init event and produces a Requested state. The shared
 * state stream is then watched, under a timeout, until its first Finished state, which is logged
 * with its latency and mapped to a token or an error. Whatever the outcome, the shared state is
 * reset to Idle.
 */
package auth.dynamicflow

import android.os.SystemClock
import auth.config.AuthConfig
import auth.flow.AuthFlowState
import auth.flow.FlowConsumer
import auth.flow.FlowProducer
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFFailedEnum
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFFailedEvent
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFFailedPayload
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFInitEnum
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFInitEvent
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFInitPayload
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFSucceededEnum
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFSucceededEvent
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFSucceededPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import oauth.TokenRequest
import util.path.PathSanitizer
import java.util.UUID
import java.util.concurrent.TimeUnit

class DynamicAuthFlow(
    private val stateProvider: FlowConsumer,
    private val stateProducer: FlowProducer,
    private val dynamicAuthenticatedFlowsResponseParser: AuthFlowResponseParser,
    private val dynamicAuthenticatedFlowsConfiguration: AuthConfig,
    private val presidioAnalytics: AnalyticsTracker,
) : CacheComponent {
    companion object;

    /**
     * Defer makes each subscription rerun the guards and build a new flow with its own id, instead
     * of fixing the outcome at the moment authenticate is called.
     */
    override fun authenticate(input: TokenRequest): Single<String> {
        return Single.defer { createFlow(input) }
    }

    private fun resetState() {
        stateProducer.produce(AuthFlowState.Idle)
    }

    /**
     * A forced request is always eligible. Otherwise the override must be set and its origin must
     * equal the request's origin exactly. The same test decides in createFlow whether the response
     * is built from the override.
     */
    private fun isEligible(nonce: TokenRequest): Boolean {
        return nonce.isForced() || (dynamicAuthenticatedFlowsConfiguration.hasOverride() && nonce.origin == dynamicAuthenticatedFlowsConfiguration.overrideOrigin())
    }

    /**
     * The guards run in a fixed order. A disabled config reports FifthAuthFlowFailure even for a
     * forced request, and the busy check applies only to eligible requests.
     */
    private fun createFlow(nonce: TokenRequest): Single<String> {
        // Guard 1: global kill switch
        if (!dynamicAuthenticatedFlowsConfiguration.isEnabled()) return Single.error(AuthFlowException.FifthAuthFlowFailure)

        // Guard 2: not eligible (neither forced nor matching override origin)
        if (!isEligible(nonce)) return Single.error(AuthFlowException.FourthAuthFlowFailure)

        // Guard 3: an auth flow is already advancing
        when (stateProvider.currentState()) {
            is AuthFlowState.Requested,
            is AuthFlowState.Started,
            -> return Single.error(AuthFlowException.FirstAuthFlowFailure)
            else -> Unit
        }

        // Determine the response to use: parse a real response, or synthesize an override
        val parsedResponse = dynamicAuthenticatedFlowsResponseParser.parse(nonce)
        // Example: the override is set and its origin matches the request. The parsed result is
        // then ignored, although parse still ran, and the response has no scopes, one challenge
        // from overrideChallenges() and the override max age. Only the parsed branch can be null,
        // and a null result ends in FourthAuthFlowFailure.
        val response: DynamicAuthenticatedFlowsResponse =
            if (dynamicAuthenticatedFlowsConfiguration.hasOverride() && nonce.origin == dynamicAuthenticatedFlowsConfiguration.overrideOrigin()) {
                DynamicAuthenticatedFlowsResponse(
                    origin = nonce.origin,
                    scopes = emptyList(),
                    challenges = listOf(dynamicAuthenticatedFlowsConfiguration.overrideChallenges()),
                    maxAge = dynamicAuthenticatedFlowsConfiguration.overrideMaxAge(),
                )
            } else {
                // Real response must exist
                parsedResponse
            } ?: return Single.error(AuthFlowException.FourthAuthFlowFailure)

        val flowId = UUID.randomUUID().toString()
        // elapsedRealtime is monotonic, so the latency logged later is not affected by wall-clock
        // changes.
        val start = SystemClock.elapsedRealtime()

        // Requested is produced from doOnSubscribe, so nothing is started until the returned
        // Single is subscribed.
        val startAction = StartFlowAction(flowId, nonce, response)
        val reportAction = ReportEventAction(start, nonce)
        val flatMapper = StateFlatMapper()

        // Only Finished states pass. The first one is logged, turned into a token or an error, and
        // ends the Single. If the stream completes without one, firstOrError signals
        // NoSuchElementException. doFinally resets the state to Idle on success, error or
        // disposal, which clears the busy guard for the next call.
        return withTimeout(stateProvider.stateStream(), flowId)
            .ofType(AuthFlowState.Finished::class.java)
            .doOnNext { reportAction.handleEvent(it) }
            .flatMap { flatMapper.flatMapState(it) }
            .firstOrError()
            .doOnSubscribe { startAction.onSubscribe(it) }
            .doFinally { resetState() }
    }

    private fun withTimeout(
        stateStream: Observable<AuthFlowState>,
        flowId: String,
    ): Observable<AuthFlowState> {
        class TimeoutSelector {
            /**
             * Non-terminal states arm a timer of timeoutMillis. Started and Finished states get
             * never(), so no timeout applies after them.
             */
            fun timeoutFor(state: AuthFlowState) =
                    if (isTerminal(state)) Observable.never()
                    else Observable.timer(dynamicAuthenticatedFlowsConfiguration.timeoutMillis(), TimeUnit.MILLISECONDS)
        }

        // This overload starts timing only after each emitted state, not before the first one. If
        // the timer fires before the next state arrives, the stream switches to a single Failed
        // state with reason worker_timeout. That state is then logged and mapped like any other
        // failure.
        return stateStream.timeout(
            TimeoutSelector()::timeoutFor,
            Observable.just(AuthFlowState.Finished.Failed(flowId, "worker_timeout")),
        )
    }

    /**
     * Started counts as terminal here only for the timeout. The busy guard in createFlow still
     * treats it as in progress.
     */
    private fun isTerminal(state: AuthFlowState): Boolean {
        return when (state) {
            is AuthFlowState.Finished -> true
            is AuthFlowState.Started -> true
            else -> false
        }
    }

    /**
     * Canceled maps to SecondAuthFlowFailure, Failed (timeouts included) maps to
     * ThirdAuthFlowFailure, and Succeeded maps to its access token.
     */
    private fun stateToObservable(state: AuthFlowState.Finished): Observable<String> {
        return when (state) {
            is AuthFlowState.Finished.Canceled ->
                    Observable.error(AuthFlowException.SecondAuthFlowFailure)
            is AuthFlowState.Finished.Failed ->
                    Observable.error(AuthFlowException.ThirdAuthFlowFailure)
            is AuthFlowState.Finished.Succeeded -> {
                Observable.just(state.accessToken)
            }
        }
    }

    private inner class StateFlatMapper {
        fun flatMapState(state: AuthFlowState.Finished): Observable<String> {
            return stateToObservable(state)
        }
    }

    private inner class ReportEventAction(
        private val startTimeMs: Long,
        private val nonce: TokenRequest,
    ) {
        fun handleEvent(event: AuthFlowState.Finished) {
            logOutcome(event, startTimeMs, nonce)
        }
    }

    private inner class StartFlowAction(
        private val flowIdRef: String,
        private val nonce: TokenRequest,
        private val response: DynamicAuthenticatedFlowsResponse,
    ) {
        fun onSubscribe(disposable: Disposable) {
            // The init event is logged before Requested is produced, so for this flow id it comes
            // before any outcome event.
            logInit(flowIdRef, nonce)
            stateProducer.produce(AuthFlowState.Requested(flowIdRef, response))
        }
    }

    private fun logInit(flowId: String, nonce: TokenRequest) {
        presidioAnalytics.track(
            DAFFInitEvent(
                DAFFInitEnum.ID_FC6B6E4A_B72A,
                payload = DAFFInitPayload(
                    flow_uuid = flowId,
                    sanitized_origin_path = PathSanitizer.sanitizePath(nonce.origin),
                ),
            ),
        )
    }

    private fun logOutcome(
        event: AuthFlowState.Finished,
        startTimeMs: Long,
        nonce: TokenRequest,
    ) {
        // Example: a start at 10000 ms and a finish at 12500 ms give 2500 ms.
        val latencyMs = SystemClock.elapsedRealtime() - startTimeMs
        // Canceled is reported as a failed event with reason canceled, and Failed passes its own
        // reason. All three kinds send the origin through PathSanitizer and carry the flow id from
        // the event itself.
        val analyticsEvent = when (event) {
            is AuthFlowState.Finished.Failed -> DAFFFailedEvent(
                DAFFFailedEnum.ID_2430967B_EE7F,
                payload = DAFFFailedPayload(
                    flow_uuid = event.flowId,
                    flow_failed_reason = event.reason,
                    flow_latency_ms = latencyMs,
                    sanitized_origin_path = PathSanitizer.sanitizePath(nonce.origin),
                ),
            )

            is AuthFlowState.Finished.Canceled -> DAFFFailedEvent(
                DAFFFailedEnum.ID_2430967B_EE7F,
                payload = DAFFFailedPayload(
                    flow_uuid = event.flowId,
                    flow_failed_reason = "canceled",
                    flow_latency_ms = latencyMs,
                    sanitized_origin_path = PathSanitizer.sanitizePath(nonce.origin),
                ),
            )

            is AuthFlowState.Finished.Succeeded -> DAFFSucceededEvent(
                DAFFSucceededEnum.ID_6F5C1F88_A53A,
                payload = DAFFSucceededPayload(
                    flow_uuid = event.flowId,
                    flow_latency_ms = latencyMs,
                    sanitized_origin_path = PathSanitizer.sanitizePath(nonce.origin),
                ),
            )
        }
        presidioAnalytics.track(analyticsEvent)
    }
}
