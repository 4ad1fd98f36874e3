/*
 * Routes parameter-library telemetry two ways: some methods send analytics events through an
 * AnalyticsTracker set after construction, and the rest write debug log lines. Each tracking
 * method reads the volatile tracker once into a local and does nothing while it is null, so events
 * raised before setAnalyticsTracker are lost, not queued. Tracker events carry either a generated
 * payload or a small anonymous BaseEvent that writes its keys into the map it is given.
 */
package analytics;

import com.uber.platform.analytics.libraries.foundations.parameters.IxbeVelTestCustomEnum;
import com.uber.platform.analytics.libraries.foundations.parameters.ParameterDefaultValueServedMismatch;
import com.uber.platform.analytics.libraries.foundations.parameters.ParameterDefaultValueServedMismatchCustomEnum;
import com.uber.platform.analytics.libraries.foundations.parameters.ParameterDefaultValueServedMismatchPayload;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersCacheClearCustomEnum;
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersTimeTraceCustomEnum;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersTimeTracePayload;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.analytics4.BaseEvent;
import app.parameters.fetch.FetchTrigger;
import logging.Logger;

import java.util.List;
import java.util.Map;

/**
 * Sends the parameters library's analytics events. Events are dropped until ParametersManager
 * hands it the app's tracker.
 */
public class ParametersAnalyticsHelper {

    private final ParametersAnalyticsConfig config;
    /**
     * Volatile so a tracker set on one thread is seen by tracking calls on others; passing null
     * stops tracking again.
     */
    private volatile AnalyticsTracker tracker;

    public ParametersAnalyticsHelper(ParametersAnalyticsConfig config) {
        this.config = config;
    }

    public void setAnalyticsTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackEvent(String eventUuid) {
        // The local copy means the null check and the call use the same tracker even if
        // setAnalyticsTracker runs in between.
        AnalyticsTracker current = tracker;
        if (current != null) {
            current.trackCustom(eventUuid);
        }
    }

    /**
     * A canary parameter's value as the push test event, under the parameter's name.
     */
    public void trackParameterValue(String name, String value) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            // The event is built per call and captures name and value.
            current.trackCustom(IxbeVelTestCustomEnum.ID_23A4BD6E_C0F5.getString(), new BaseEvent() {
                @Override
                public String schemaName() {
                    return "ParameterValue";
                }

                @Override
                public void addToMap(String prefix, Map<String, String> map) {
                    // The key is the prefix followed by the parameter name: prefix "p." and name
                    // "foo" give "p.foo", holding value as given.
                    map.put(prefix + name, value);
                }
            });
        }
    }

    /**
     * One parameters time trace, sent as the time trace custom event.
     */
    public void log(ParametersTimeTracePayload payload) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            current.trackCustom(ParametersTimeTraceCustomEnum.ID_F9DDAF72_D045.getString(), payload);
        }
    }

    /**
     * The parameters whose served value differs from their in-code default, and those whose
     * cached value differs from the stored one (as stale), with the cache's size as the count of
     * parameters accessed.
     */
    public void logMismatches(int defaultMismatchCount, List<ParameterDefaultValueServedMismatch> defaultMismatches,
            int staleCount, List<ParameterDefaultValueServedMismatch> staleParameters, int accessedCount) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            // The counts are passed apart from the lists, so nothing here makes them match the
            // list sizes.
            current.trackCustom(ParameterDefaultValueServedMismatchCustomEnum.ID_EBA9009A_F4FD.getString(),
                    ParameterDefaultValueServedMismatchPayload.builder()
                            .setParametersCount(defaultMismatchCount)
                            .setParameters(defaultMismatches)
                            .setStaleParametersCount(staleCount)
                            .setStaleParameters(staleParameters)
                            .setAccessedParametersCount(accessedCount)
                            .build());
        }
    }

    /**
     * The stored parameters were dropped on a sign-in change; tells whether a token was present.
     */
    public void logCacheInvalidated(boolean hasToken) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            current.trackCustom(ParametersCacheClearCustomEnum.ID_9443B9D5_3CAE.getString(), new BaseEvent() {
                @Override
                public String schemaName() {
                    return "ParametersCacheClear";
                }

                @Override
                public void addToMap(String prefix, Map<String, String> map) {
                    // String.valueOf writes the flag as "true" or "false".
                    map.put(prefix + "hasToken", String.valueOf(hasToken));
                }
            });
        }
    }

    // No analytics event is defined for fetch triggers, fetch results and pushes: they are logged.

    public void logFetchTrigger(FetchTrigger trigger, String instanceId) {
        // trigger must be non-null, since getAnalyticsTrigger is called on it.
        Logger.debug("Parameters fetch triggered by %s (instance %s)", trigger.getAnalyticsTrigger(), instanceId);
    }

    public void trackFetchSuccess(GetMobileParametersResponse response, boolean fromNetwork, Boolean trackedValue) {
        // A response with no parameter list counts as 0 instead of failing on size().
        int count = response.mobileParameters() == null ? 0 : response.mobileParameters().size();
        // trackedValue is boxed and may be null; through %s it prints as "null".
        Logger.debug("Parameters fetched: %d parameters, request %s, from the network %s, tracked value %s",
                count, response.requestUUID(), fromNetwork, trackedValue);
    }

    public void trackFetchFailure(String requestId, boolean fromNetwork, Boolean trackedValue) {
        Logger.debug("Parameters fetch failed: request %s, from the network %s, tracked value %s", requestId, fromNetwork, trackedValue);
    }

    public void logPushReceived(ParameterPushPayload payload, Boolean enabled, boolean cached) {
        // The payload appears through its toString.
        Logger.debug("Parameters push received (enabled %s, cached %s): %s", enabled, cached, payload);
    }

    public void logPushApplied(ParameterPushPayload payload, boolean applied, boolean cached) {
        Logger.debug("Parameters push applied %s (cached %s): %s", applied, cached, payload);
    }
}
