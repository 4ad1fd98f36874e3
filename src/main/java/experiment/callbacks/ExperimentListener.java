/*
 * Listener contract for experiment notifications: variant events, monitoring and push events, and
 * session changes reported with a login state, a timestamp and a count.
 */
package experiment.callbacks;

import com.zalrilix.experiment.model.XPMonitoringEvent;
import com.zalrilix.experiment.model.XPPushEvent;

public interface ExperimentListener {
    
    enum AuthState {
        LOG_OUT,
        LOG_IN
    }

    void onEvent(String experimentVariant);

    void onMonitoringEvent(XPMonitoringEvent rtMonitoringEvent);

    void onPushEvent(XPPushEvent pushEvent);

    void onSessionChanged(AuthState authState, long timestamp, int count);

}
