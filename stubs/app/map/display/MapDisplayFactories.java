// Stand-in for the map renderers' display factories (the Google map view and the native vector
// map, set up with the app's info, analytics, parameters and reporting; outside code not rebuilt here).
package app.map.display;

import android.app.Application;

import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.map.MapDisplayProvider;
import com.zalrilix.android.map.StandInMapDisplay;

import mapconfig.RxMapDependencies;

/**
 * Every display either renderer would give is a StandInMapDisplay (keeps markers and camera as
 * state, draws nothing).
 */
public final class MapDisplayFactories {
    private MapDisplayFactories() {
    }

    public static MapDisplayProvider googleMaps(Application application, AppInfo appInfo,
            AnalyticsTracker analytics, ParameterProvider parameters, MessageQueue3 reporter) {
        return StandInMapDisplay.provider();
    }

    public static MapDisplayProvider uberMaps(Application application, AppInfo appInfo,
            AnalyticsTracker analytics, ParameterProvider parameters, MessageQueue3 reporter,
            RxMapDependencies dependencies) {
        return StandInMapDisplay.provider();
    }
}
