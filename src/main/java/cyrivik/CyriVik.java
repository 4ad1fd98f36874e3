package cyrivik;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;

import tracing.ManualTracerManager;
import trace.TraceSpan;
import kotlin.Unit;

import app.surfacestate.AppSurfaceStateMap;

import com.uber.model.core.analytics.generated.platform.analytics.cyrivik.FeatureMonitoringMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.cyrivik.FeatureMonitoringResult;
import com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringCustomPayload;
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_events.FeatureMonitorCustomEnum;
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_events.FeatureMonitorCustomEvent;
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState;
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceType;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import com.google.common.collect.ImmutableMap;

/**
 * Utility class for tracking features that should succeed or fail within some time span.
 */
public class CyriVik<T extends Enum<T>> {

    /**
     * Emits on succeed or fail to cancel a pending timeout timer. BehaviorSubject replays its last
     * emission, so a timer scheduled after a result completes at once.
     */
    private final BehaviorSubject<Unit> terminationSubject = BehaviorSubject.create();
    private final String monitorName;
    @Nullable
    private final FeatureMonitorCustomEnum customEnum;
    private final String featureName;
    private final AnalyticsTracker analyticsClient;
    @Nullable
    private final AppSurfaceStateMap lifecycleProvider;
    /**
     * Null when perf tracing is disabled. Every use checks for that.
     */
    private TraceSpan trace;
    private boolean appSurfaceLifecycleStateEnabled;
    /**
     * Written only inside the synchronized markTerminated. volatile keeps reads on other threads
     * current.
     */
    private volatile boolean terminated;

    CyriVik(@NonNull String monitorName,
                   @Nullable FeatureMonitorCustomEnum customEnum,
                   @NonNull ManualTracerManager tracer,
                   @NonNull AnalyticsTracker analyticsClient,
                   @NonNull CyriVikSettings<T> settings,
                   @Nullable AppSurfaceStateMap lifecycleProvider) {
        this.monitorName = monitorName;
        this.customEnum = customEnum;
        // Stored as the enum constant name, e.g. PAYMENT. It is used in the trace name, the tags,
        // the log and the analytics payload.
        this.featureName = settings.featureName().name();
        this.analyticsClient = analyticsClient;
        this.lifecycleProvider = lifecycleProvider;
        if (settings.perfTracingEnabled()) {
            // The trace name joins monitor and feature, e.g. "checkout_PAYMENT".
            trace = tracer.startTrace(monitorName + "_" + featureName);
            trace.putTag("origin", "feature_monitor");
            trace.putTag("feature_name", featureName);
            trace.putTag("feature_monitor_uuid", monitorName);
        }
        appSurfaceLifecycleStateEnabled = settings.appSurfaceLifecycleStateEnabled();
    }


    /**
     * Track SUCCEEDED result for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     */
    public void succeed() {
        succeed(null);
    }

    /**
     * Track SUCCEEDED result with a message for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this feature
     */
    public void succeed(@Nullable String message) {
        succeed(message, null);
    }

    /**
     * Track SUCCEEDED result with a message for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this feature.
     * @param categoryNamed Optional entity whose category name is tracked with the result.
     */
    public void succeed(@Nullable String message, @Nullable CategoryNamed categoryNamed) {
        // Emitted before the termination check so the timer is cancelled even when a result was
        // already reported.
        terminationSubject.onNext(Unit.INSTANCE);

        // Only the first of succeed, fail or handledError reports a result. Later calls only log.
        if (tryTerminate()) {
            @Nullable Long durationMicros = null;
            if (trace != null) {
                trace.putTag("result", FeatureMonitoringResult.SUCCEEDED.toString());
                trace.putTag("message", message);
                // Duration is read after the trace finishes. It stays null when tracing is off.
                trace.finish();
                durationMicros = trace.getDurationMicros();
            }
            reportResult(FeatureMonitoringResult.SUCCEEDED, message, durationMicros, categoryNamed);
        }
    }

    /**
     * Track FAILED result for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     */
    public void fail() { fail(null); }

    /**
     * Track FAILED result with a message for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this failure
     */
    public void fail(@Nullable String message) {
        fail(message, null);
    }

    /**
     * Track FAILED result with a message for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this failure.
     * @param categoryNamed Optional entity whose category name is tracked with the result.
     */
    public void fail(@Nullable String message, @Nullable CategoryNamed categoryNamed) {
        // Cancels a pending timeout before the termination check, as in succeed.
        terminationSubject.onNext(Unit.INSTANCE);

        if (tryTerminate()) {
            @Nullable Long durationMicros = null;
            if (trace != null) {
                trace.putTag("result", FeatureMonitoringResult.FAILED.toString());
                trace.putTag("message", message);
                trace.finish();
                durationMicros = trace.getDurationMicros();
            }
            reportResult(FeatureMonitoringResult.FAILED, message, durationMicros, categoryNamed);
        }
    }

    /**
     * Track HANDLED_ERROR result for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this handled error
     */
    public void handledError(@Nullable String message) {
        handledError(message, null);
    }

    /**
     * Track HANDLED_ERROR result for this monitor.
     * Only tracks first result, subsequent method calls will be ignored
     *
     * @param message Additional information about this handled error
     * @param categoryNamed Optional entity whose category name is tracked with the result.
     */
    public void handledError(@Nullable String message, @Nullable CategoryNamed categoryNamed) {
        // Does not emit on terminationSubject, so a scheduled timeout still fires later. Its fail
        // call then finds the monitor terminated and only logs.
        if (tryTerminate()) {
            @Nullable Long durationMicros = null;
            if (trace != null) {
                trace.putTag("result", FeatureMonitoringResult.HANDLED_ERROR.toString());
                trace.putTag("message", message);
                trace.finish();
                durationMicros = trace.getDurationMicros();
            }
            reportResult(FeatureMonitoringResult.HANDLED_ERROR, message, durationMicros, categoryNamed);
        }
    }

    /**
     * onTimeout runs on the main thread. takeUntil drops the timer once succeed or fail emits.
     */
    void scheduleTimeout(long alertTimeMs, @Nullable String timeoutMessage) {
        Observable.timer(alertTimeMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(terminationSubject)
                .subscribe(timestamp -> onTimeout(timeoutMessage, alertTimeMs, timestamp));
    }

    /**
     * Routes through fail, so nothing is reported if a result was already recorded.
     */
    private void onTimeout(@Nullable String timeoutMessage, long timeoutMs, Long timestamp) throws Exception {
        if (timeoutMessage == null) {
            // For example: "PAYMENT has failed to produce result within a 60000ms timeout."
            timeoutMessage = featureName + " has failed to produce result within a " + timeoutMs
                    + "ms timeout.";
        }
        fail(timeoutMessage);
    }

    private boolean tryTerminate() {
        if (!markTerminated()) {
            logAlreadyTerminated();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Synchronized so a timeout on the main thread and a caller on another thread cannot both pass
     * the check and report twice.
     */
    private synchronized boolean markTerminated() {
        if (terminated) {
            return false;
        }
        terminated = true;
        return true;
    }

    private void logAlreadyTerminated() {
        Logger.debug("Attempting to terminate feature monitor " + featureName + " that is already marked terminated.");
    }

    private void reportResult(@NonNull FeatureMonitoringResult result,
                              @Nullable String message,
                              @Nullable Long durationMicros,
                              @Nullable CategoryNamed categoryNamed) {
        // With a custom enum, the result goes to the custom event and can carry a category and app
        // surface states. Otherwise it goes to the monitorName event, which carries neither.
        if (customEnum != null) {
            @Nullable ImmutableMap<AppSurfaceType, AppSurfaceLifecycleState> appSurfaceLifecycleStates = null;
            // States are attached only when enabled in settings and a provider exists.
            if (appSurfaceLifecycleStateEnabled && lifecycleProvider != null) {
                appSurfaceLifecycleStates = AppSurfaceStateMapper.mapAppSurfaceStates(lifecycleProvider.getStates());
            }
            analyticsClient.track(FeatureMonitorCustomEvent.builder()
                    .customEnum(customEnum)
                    .payload(new FeatureMonitoringCustomPayload(featureName,
                            toCustomResult(result),
                            message,
                            null,
                            durationMicros,
                            categoryNamed != null ? categoryNamed.categoryName() : null,
                            appSurfaceLifecycleStates))
                    .build());
        } else {
            analyticsClient.trackCustom(monitorName, FeatureMonitoringMetadata.builder()
                    .featureName(featureName)
                    .result(result)
                    .message(message)
                    .durationInMicros(durationMicros)
                    .build());
        }
    }

    private com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult toCustomResult(@NonNull FeatureMonitoringResult result) {
        switch (result) {
            case SUCCEEDED:
                return com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult.SUCCEEDED;
            case FAILED:
                return com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult.FAILED;
            case HANDLED_ERROR:
                return com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult.HANDLED_ERROR;
            case CANCELED:
                return com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult.CANCELED;
            default:
                // Should not be possible. Defaulting to CANCELED
                return com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringResult.CANCELED;
        }
    }
}
