package analytics;

import com.uber.platform.analytics.libraries.foundations.parameters.IxbeVelTestCustomEnum;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersTimeTraceCustomEnum;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersTimeTracePayload;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.analytics4.BaseEvent;

import java.util.Map;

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

    /**
     * A canary parameter's value as the push test event, under the parameter's name.
     */
    public void trackParameterValue(String name, String value) {
        AnalyticsTracker current = tracker;
        if (current != null) {
            current.trackCustom(IxbeVelTestCustomEnum.ID_23A4BD6E_C0F5.getString(), new BaseEvent() {
                @Override
                public String schemaName() {
                    return "ParameterValue";
                }

                @Override
                public void addToMap(String prefix, Map<String, String> map) {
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
}
