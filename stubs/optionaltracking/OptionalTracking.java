// Stand-in for the optional tracking SDK that FreightAppDelegate starts when TrackingSupport says the
// device supports it (the SDK itself is not served): it keeps the configuration and event sink it is
// given and tracks nothing.
package optionaltracking;

import android.app.Application;

public final class OptionalTracking {

    /** The SDK's configuration. */
    public interface Config {}

    /** Receives the SDK's tracking events. */
    public interface EventSink {}

    private static volatile Config config;
    private static volatile EventSink eventSink;

    private OptionalTracking() {}

    public static void init(Application application, Config trackingConfig) {
        config = trackingConfig;
    }

    public static void setEventSink(EventSink sink) {
        eventSink = sink;
    }
}
