package com.uber.reporter;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Operation;
import com.uber.autodispose.ScopeProvider;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterAndroidxWorkerEnum;
import com.zalrilix.analytics.core.AnalyticsTracker;
import logging.Logger;
import app.wiring.CacheCleanupTask;

/**
 * Enqueues the persisted-message worker, logs each scheduling state, and sends an analytics event
 * when scheduling succeeds.
 */
class ReporterMessageSyncAppWorkerPlugin implements CacheCleanupTask {
    private final Application context;
    private final AnalyticsTracker analyticsClient;
    private final ReporterConfigProvider workerDependencies;


    public ReporterMessageSyncAppWorkerPlugin(Application context, AnalyticsTracker analyticsClient, ReporterConfigProvider dependencies) {
        this.context = context;
        this.analyticsClient = analyticsClient;
        this.workerDependencies = dependencies;
    }

    @Override
    public void start(ScopeProvider scopeProvider) {
        Logger.tag("ur_worker").info("ReporterMessageSyncAppWorker's to schedule background worker");

        // The config provider is handed whole to PersistedMessageRxWorker.enqueue, so the worker
        // reads its settings from there.
        Operation work = PersistedMessageRxWorker.enqueue(context, workerDependencies);
        // When enqueue returns null, no state logging or result reporting is set up. State changes
        // come through the process lifecycle, so LiveData delivers them only while the app is
        // started. The result callback runs on the thread that completes the result future.
        if (work != null) {
            // Log every state the scheduling operation goes through.
            work.getState().observe(ProcessLifecycleOwner.get(), this::onScheduleResult);

            // Report the final outcome of the scheduling operation.
            ls.h_2.a(work.getResult(), new WorkerResultCallback(analyticsClient), Runnable::run);
        }
    }

    /**
     * Only logs the state; it has no effect on scheduling.
     */
    private void onScheduleResult(Operation.State result) {
        Logger.tag("ur_worker").info("Background worker scheduled result:%s", result);
    }

    /**
     * Handles the final result. Success sends one worker event; any failure is logged under
     * UR_WORKER_EXECUTION_ERROR and not rethrown.
     */
    static class WorkerResultCallback implements ls.g_2<Operation.State.SUCCESS> {

        private final AnalyticsTracker analyticsClient;

        public WorkerResultCallback(AnalyticsTracker analyticsClient) {
            this.analyticsClient = analyticsClient;
        }

        /**
         * The result value itself is not read. Reaching this method is enough to send the event.
         */
        @Override public void a(Operation.State.SUCCESS result) {
            MessageSyncWorkerReporter.sendEvent(ReporterAndroidxWorkerEnum.ID_24277C5A_3362, analyticsClient);
        }

        @Override public void a(Throwable throwable) {
            Logger.monitor(UrWorkerError.UR_WORKER_EXECUTION_ERROR).info(throwable, "unknown error");
        }
    }
}
