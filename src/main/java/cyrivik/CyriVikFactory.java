package cyrivik;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.surfacestate.AppSurfaceStateMap;

import tracing.ManualTracerManager;
import tracing.ManualTracerManagerProvider;

import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_events.FeatureMonitorCustomEnum;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Creates CyriVik instances that share one monitor name, custom event type and analytics
 * tracker.
 */
public class CyriVikFactory<T extends Enum<T>> {

    private final String monitorName;
    private final AnalyticsTracker analyticsClient;
    @Nullable
    private final FeatureMonitorCustomEnum customEnum;
    @Nullable
    private final AppSurfaceStateMap lifecycleProvider;

    /**
     * Create an instance that uses shared analytics tracker to track results.
     *
     * @param monitorName           Feature Monitor tracking name.
     * @param context               Not used.
     * @param isV2Enabled           Not used.
     * @param analyticsClient       An instance of shared analytics tracker.
     */
    @Deprecated
    public CyriVikFactory(@NonNull String monitorName,
                                 @NonNull Context context,
                                 boolean isV2Enabled,
                                 @NonNull AnalyticsTracker analyticsClient) {
        // Passes no custom enum, so monitors from this factory track under monitorName instead of
        // a custom event.
        this(monitorName, null, context, isV2Enabled, analyticsClient);
    }

    /**
     * Create an instance that uses shared analytics tracker to track results.
     *
     * @param monitorName           Feature Monitor tracking name.
     * @param customEnum            Optional FeatureMonitorCustomEnum parameter to track to a custom event.
     * @param context               Not used.
     * @param isV2AppLifecycleTrackingEnabled  Not used.
     * @param analyticsClient       An instance of shared analytics tracker.
     */
    @Deprecated
    public CyriVikFactory(@NonNull String monitorName,
                                 @Nullable FeatureMonitorCustomEnum customEnum,
                                 @NonNull Context context,
                                 boolean isV2AppLifecycleTrackingEnabled,
                                 @NonNull AnalyticsTracker analyticsClient) {
        // context and the boolean flag are dropped. lifecycleProvider is passed as null, so
        // monitors built through either public constructor never attach app surface states.
        this(monitorName,
                customEnum,
                analyticsClient,
                null);
    }

    /**
     * Create an instance that uses shared analytics tracker to track results.
     *
     * @param monitorName           Feature Monitor tracking name.
     * @param customEnum            Optional FeatureMonitorCustomEnum parameter to track to a custom event.
     * @param analyticsClient       An instance of shared analytics tracker.
     * @param lifecycleProvider     An instance provides the latest state of the application lifecycles.
     */
    private CyriVikFactory(@NonNull String monitorName,
                                 @Nullable FeatureMonitorCustomEnum customEnum,
                                 @NonNull AnalyticsTracker analyticsClient,
                                 @Nullable AppSurfaceStateMap lifecycleProvider) {
        this.monitorName = monitorName;
        this.customEnum = customEnum;
        this.analyticsClient = analyticsClient;
        this.lifecycleProvider = lifecycleProvider;
    }

    public CyriVik<T> create(T featureName) {
        // Uses the builder defaults: no timeout is scheduled, perf tracing and lifecycle states
        // are on, and the timeout value is one minute.
        return create(CyriVikSettings.<T>builder().featureName(featureName).build());
    }

    public CyriVik<T> create(CyriVikSettings<T> settings) {
        ManualTracerManager tracer = ManualTracerManagerProvider.getInstance();
        CyriVik<T> cyriVik = new CyriVik<>(monitorName,
                customEnum,
                tracer,
                analyticsClient,
                settings,
                lifecycleProvider);
        // The timer is scheduled right after the monitor is constructed, so the timeout counts
        // from when the trace starts.
        if (settings.failOnTimeout()) {
            cyriVik.scheduleTimeout(settings.timeoutMs(), settings.timeoutMessage());
        }
        return cyriVik;
    }
}
