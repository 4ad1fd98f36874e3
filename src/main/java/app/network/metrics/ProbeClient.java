/*
 * Contract for sending a probe call, with the outcome delivered as a Single of CallResult.
 */
package app.network.metrics;

import io.reactivex.Single;

public interface ProbeClient {
    Single<CallResult> sendProbe(CallConfiguration callConfiguration);
}
