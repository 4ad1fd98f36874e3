package analytics;

import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Sends the parameters library's analytics events. Events are dropped until ParametersManager
 * hands it the app's tracker.
 */
public class ParametersAnalyticsHelper {

    private final ParametersAnalyticsConfig config;
    private volatile AnalyticsTracker tracker;

    public ParametersAnalyticsHelper(ParametersAnalyticsConfig config) {
        this.config = config;
    }

    public void setAnalyticsTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackEvent(String eventUuid) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            current.trackCustom(eventUuid);
        }
    }
}
