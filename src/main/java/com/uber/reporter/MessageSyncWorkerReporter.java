/*
 * Logs and tracks analytics events for the stages of a message sync worker: start, result, error
 * and termination. Each public method takes WorkerDependencies only to reach its
 * analyticsClient(), builds an Event2 of type CUSTOM through buildEvent, and tracks it. Only
 * reportSyncResult attaches a persisted group count, read from the worker's output data; the other
 * events carry a payload whose count is null. reportPortalMissing only logs, under its own tag,
 * and sends no event.
 */
package com.uber.reporter;

import app.analytics4.Event2;
import androidx.work.ListenableWorker;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterAndroidxWorkerEnum;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterAndroidxWorkerEvent;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterAndroidxWorkerPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import logging.Logger;

class MessageSyncWorkerReporter {
    private static final String TAG = "ur_worker";

    /**
     * Logs the throwable's message, which getMessage may return as null, then sends the
     * ID_419055CE_3990 event with an empty payload. The throwable itself is not attached to the
     * event.
     */
    public static void reportSyncError(Throwable e2, WorkerDependencies workerDependencies) {
        String message = e2.getMessage();
        Logger.tag(TAG).log("Message sync concluded with error :%s", message);
        sendEvent(ReporterAndroidxWorkerEnum.ID_419055CE_3990, workerDependencies.analyticsClient());
    }

    public static void reportSyncResult(ListenableWorker.Result workerResult, WorkerDependencies workerDependencies) {
        // The payload is built before the branch, so both outcomes report the same persisted group
        // count.
        ReporterAndroidxWorkerPayload reporterAndroidxWorkerPayload = buildPayload(workerResult);
        // Any result other than Success, meaning Failure or Retry, falls through to the second
        // branch and is tracked as ID_56CFDA44_AF62.
        if (workerResult instanceof ListenableWorker.Result.Success) {
            Logger.tag(TAG).log("Message sync concluded with completion");
            workerDependencies.analyticsClient().track(buildEvent(reporterAndroidxWorkerPayload, ReporterAndroidxWorkerEnum.ID_20F78B34_986E));
            return;
        }
        Logger.tag(TAG).log("Message sync concluded with potential lingering messages");
        workerDependencies.analyticsClient().track(buildEvent(reporterAndroidxWorkerPayload, ReporterAndroidxWorkerEnum.ID_56CFDA44_AF62));
    }

    private static ReporterAndroidxWorkerPayload buildPayload(ListenableWorker.Result result) {
        return ReporterAndroidxWorkerPayload.builder()
                .persistedGroupCount(PersistedMessageRxWorker.getPersistedGroupCount(result.getOutputData()))
                .build();
    }

    private static Event2 buildEvent(ReporterAndroidxWorkerPayload reporterAndroidxWorkerPayload, ReporterAndroidxWorkerEnum reporterAndroidxWorkerEnum) {
        return ReporterAndroidxWorkerEvent.builder()
                .eventType(AnalyticsEventType.CUSTOM)
                .eventEnum(reporterAndroidxWorkerEnum)
                .payload(reporterAndroidxWorkerPayload)
                .build();
    }

    static void reportPortalMissing() {
        Logger.tag("UR_PORTAL_ERROR").log("UnifiedReporterDependencyPortal is not registered.");
    }

    public static void reportSyncStart(WorkerDependencies workerDependencies) {
        sendEvent(ReporterAndroidxWorkerEnum.ID_3D0834E8_3079, workerDependencies.analyticsClient());
    }

    /**
     * Sends the given enum with an empty payload to the given tracker. reportSyncError,
     * reportSyncStart and reportSyncTermination all route through this method.
     */
    public static void sendEvent(ReporterAndroidxWorkerEnum reporterAndroidxWorkerEnum, AnalyticsTracker analyticsTracker) {
        analyticsTracker.track(buildEvent(emptyPayload(), reporterAndroidxWorkerEnum));
    }

    private static ReporterAndroidxWorkerPayload emptyPayload() {
        return ReporterAndroidxWorkerPayload.builder()
                .persistedGroupCount(null)
                .build();
    }

    public static void reportSyncTermination(WorkerDependencies workerDependencies) {
        Logger.tag(TAG).log("Message sync worker is terminated/disposed");
        sendEvent(ReporterAndroidxWorkerEnum.ID_D801D800_999F, workerDependencies.analyticsClient());
    }
}
