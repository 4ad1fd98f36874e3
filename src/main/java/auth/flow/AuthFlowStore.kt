/*
 * Holds the current authentication flow state in a BehaviorRelay and acts both as the producer
 * that sets it and as the consumer that reads or observes it. Each setState call pushes the new
 * state to subscribers and then tracks an analytics event carrying the previous and new states
 * mapped to DAFFState values. The three public methods are synchronized on the store, so a state
 * change and its event are not interleaved with other calls on the same instance.
 */
package auth.flow

import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFState
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFStateChangedEnum
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFStateChangedEvent
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.DAFFStateChangedPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable

class AuthFlowStore(private val presidioAnalytics: AnalyticsTracker) :
    FlowProducer, FlowConsumer {
    private val states: BehaviorRelay<AuthFlowState> = BehaviorRelay.createDefault(AuthFlowState.Idle)

    @Synchronized
    override fun getState(): AuthFlowState {
        // The relay starts with Idle, so a value is expected; the elvis keeps the return type
        // non-null.
        return states.value ?: AuthFlowState.Idle
    }

    @Synchronized
    override fun getStates(): Observable<AuthFlowState> {
        // hide stops callers from casting back to the relay and pushing states;
        // distinctUntilChanged drops repeats, which for data classes means equal field values.
        return states.hide().distinctUntilChanged()
    }

    @Synchronized
    override fun setState(newState: AuthFlowState) {
        val oldState = states.value
        states.accept(newState)
        // Tracked even when the new state equals the old one, unlike the deduplicated stream.
        presidioAnalytics.track(
            DAFFStateChangedEvent(
                eventUUID = DAFFStateChangedEnum.ID_882D3E13_6F78,
                payload = DAFFStateChangedPayload(
                    oldState = toDaffState(oldState),
                    newState = toDaffState(newState)
                )
            )
        )
    }

    private fun toDaffState(state: AuthFlowState?): DAFFState {
        return when (state) {
            is AuthFlowState.Finished.Canceled -> DAFFState.CANCELED
            is AuthFlowState.Finished.Failed -> DAFFState.FAILED
            is AuthFlowState.Finished.Succeeded -> DAFFState.COMPLETED
            is AuthFlowState.Requested -> DAFFState.REQUESTED
            is AuthFlowState.Started -> DAFFState.STARTED
            AuthFlowState.Idle -> DAFFState.IDLE
            // Covers the nullable relay value read in setState.
            null -> DAFFState.IDLE
        }
    }
}
