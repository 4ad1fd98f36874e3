// Stand-in for the map renderer's display factory (the native map set up with the app's config,
// network clients and reporting; outside code not rebuilt here).
package mapdisplay;

import android.app.Application;

import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapDisplayProvider;
import com.zalrilix.android.map.StandInMapDisplay;

/**
 * Every map display it provides is a StandInMapDisplay (keeps markers and camera as state, draws nothing).
 */
public final class MapDisplayFactory {
    private MapDisplayFactory() {
    }

    public static MapDisplayProvider create(Application application, AppInfo appInfo, AnalyticsTracker analytics,
            ParameterProvider parameters, MessageQueue3 messageQueue, MapClients mapClients) {
        return StandInMapDisplay::new;
    }
}
