/*
 * Schedules and runs a WorkManager background job that syncs persisted reporter messages. enqueue
 * either schedules unique periodic work under a fixed name or, when periodic work is off, cancels
 * the unique work with that name if enqueueing is enabled. Each run looks up its dependencies and
 * stops early when they are missing or periodic work is off. Otherwise it waits for the configured
 * delay or the first signal, then compares the persisted group count with the configured limit.
 * The count travels in the result's output Data under one key, which getPersistedGroupCount reads
 * back.
 */
package com.uber.reporter;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.uber.reporter.model.internal.Signal;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import locator.ComponentLocator;
import logging.Logger;

public class PersistedMessageRxWorker extends RxWorker {
    /**
     * Key shared by buildInputData, which writes the count, and getPersistedGroupCount, which
     * reads it.
     */
    private static final String PERSISTED_GROUP_COUNT_KEY = "persisted_group_count";
    /**
     * Unique work name used for both scheduling and cancelling, so both act on the same work.
     */
    private static final String WORK_NAME = "ur_message_sync_unique_name";
    /**
     * Assigned by resolveConfig at the start of each createWork; it stays null when the lookup
     * throws.
     */
    private WorkerDependencies worker;

    private static PeriodicWorkRequest buildWorkRequest(ReporterConfig reporterConfig) {
        // The repeat and flex intervals are taken, in hours, from maxRetries and batchSize of the
        // config that toParams builds.
        return new PeriodicWorkRequest.Builder(PersistedMessageRxWorker.class, reporterConfig.maxRetries(), TimeUnit.HOURS, reporterConfig.batchSize(), TimeUnit.HOURS).setConstraints(buildConstraints(reporterConfig.enabled())).build();
    }

    private static Constraints buildConstraints(boolean constraintEnabled) {
        // Work runs only while a network is connected; the enabled flag is passed to one further
        // builder call.
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).a(constraintEnabled).build();
    }

    public PersistedMessageRxWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Logger.withTag("ur_worker").log("Unified reporter background fetch worker created.");
    }

    public static Operation enqueue(Context context, ReporterConfigProvider reporterConfigProvider) {
        try {
            // Any exception while enqueueing is logged under UR_WORKER_ENQUEUE_ERROR and turned
            // into a null Operation, so callers must accept null.
            return reporterConfigProvider.usePeriodicWork() ? enqueueUniquePeriodic(toParams(reporterConfigProvider), context) : enqueueUniqueIfEnabled(reporterConfigProvider, context);
        } catch (Exception e) {
            Logger.withKey(UrWorkerError.UR_WORKER_ENQUEUE_ERROR).logError(e, "enqueued error");
            return null;
        }
    }

    private static Operation enqueueUniqueIfEnabled(ReporterConfigProvider reporterConfigProvider, Context context) {
        // Returns null and does nothing when enqueueing is disabled.
        if (reporterConfigProvider.isEnqueueEnabled()) {
            return WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
        }
        return null;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        Logger.withTag("ur_worker").log("Unified reporter background fetch worker will be executed.");
        // Must run before the null check, because it is the only place where worker is assigned.
        resolveConfig();
        WorkerDependencies worker = this.worker;
        if (worker == null) {
            return finishWithoutDependencies();
        }
        // When periodic work is switched off in the config, the run goes to skipWork instead of
        // syncing.
        if (isSyncDisabled(worker)) {
            return skipWork();
        }
        return runSync(this.worker);
    }

    private static Operation enqueueUniquePeriodic(ReporterConfig reporterConfig, Context context) {
        // KEEP leaves already scheduled work with this name untouched, so repeated enqueue calls
        // do not restart its schedule.
        return WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, buildWorkRequest(reporterConfig));
    }

    private static ReporterConfig toParams(ReporterConfigProvider reporterConfigProvider) {
        return ReporterConfig.builder().setMaxRetries(reporterConfigProvider.getMaxRetries()).setBatchSize(reporterConfigProvider.getBatchSize()).setEnabled(reporterConfigProvider.isEnabled()).build();
    }

    private void resolveConfig() {
        try {
            // An IllegalStateException from the locator is reported as a missing portal and leaves
            // worker as it was, which is null on the first run.
            this.worker = ComponentLocator.locate(a(), WorkerDependencies.class);
        } catch (IllegalStateException e) {
            MessageSyncWorkerReporter.reportPortalMissing();
        }
    }

    private Single<ListenableWorker.Result> skipWork() {
        Logger.withTag("ur_worker").log("Unified reporter background fetch worker skipped per xp configure.");
        return Single.b(ListenableWorker.Result.a());
    }

    private boolean isSyncDisabled(WorkerDependencies workerDependencies) {
        return !workerDependencies.getConfigProvider().usePeriodicWork();
    }

    private Single<ListenableWorker.Result> finishWithoutDependencies() {
        MessageSyncWorkerReporter.reportPortalMissing();
        return Single.b(ListenableWorker.Result.a());
    }

    // Runs the sync once either the configured delay elapses or a signal arrives, whichever comes first.
    private Single<ListenableWorker.Result> runSync(WorkerDependencies workerDependencies) {
        Logger.withTag("ur_worker").log("Unified reporter background fetch worker is running now");
        MessageSyncWorkerReporter.reportSyncStart(workerDependencies);
        // Both sources emit Signal.INSTANCE, so which one arrives first does not change the
        // outcome of handleSignal; the lambdas along the chain then report and log the result,
        // report any error and report termination.
        return Single.a(lm.x_2.a(delaySignal(workerDependencies), awaitSignal(workerDependencies))).e(signal -> {
            return handleSignal(workerDependencies, signal);
        }).d(result -> {
            reportResult(workerDependencies, result);
        }).b(result -> {
            logResult(result);
        }).e(throwable -> {
            reportError(workerDependencies, throwable);
        }).b(() -> {
            reportTermination(workerDependencies);
        }).c(ListenableWorker.Result.c());
    }

    private ListenableWorker.Result handleSignal(WorkerDependencies workerDependencies, Signal signal) throws Exception {
        // The value of the signal is not used.
        return runSyncIfEnabled(workerDependencies);
    }

    private static void reportResult(WorkerDependencies workerDependencies, ListenableWorker.Result result) throws Exception {
        MessageSyncWorkerReporter.reportSyncResult(result, workerDependencies);
    }

    private static void reportError(WorkerDependencies workerDependencies, Throwable throwable) throws Exception {
        MessageSyncWorkerReporter.reportSyncError(throwable, workerDependencies);
    }

    private static void reportTermination(WorkerDependencies workerDependencies) throws Exception {
        MessageSyncWorkerReporter.reportSyncTermination(workerDependencies);
    }

    private void logResult(ListenableWorker.Result result) {
        // Logs null when the output data holds no count.
        Integer persistedGroupCount = getPersistedGroupCount(result.getOutputData());
        Logger.withTag("ur_worker").log("Unified reporter background fetch worker is concluded :%s", persistedGroupCount);
    }

    private static Single<Signal> awaitSignal(WorkerDependencies workerDependencies) {
        // Only the first emission of the signal source is used.
        return workerDependencies.getSignalSource().getSignals().take(1L).firstElement().c(Signal.INSTANCE);
    }

    private static Single<Signal> delaySignal(WorkerDependencies workerDependencies) {
        // The configured signal delay is read in minutes, and toSignal replaces the emitted value
        // with Signal.INSTANCE.
        return Single.a(workerDependencies.getConfigProvider().getSignalDelay(), TimeUnit.MINUTES).e(delay -> {
            return toSignal(delay);
        });
    }

    private static Signal toSignal(Long delay) throws Exception {
        return Signal.INSTANCE;
    }

    private ListenableWorker.Result runSyncIfEnabled(WorkerDependencies workerDependencies) {
        ReporterConfigProvider configProvider = workerDependencies.getConfigProvider();
        // With persisted sync disabled, the group count is never read and the result is built
        // without count data.
        if (configProvider.isPersistedSyncEnabled()) {
            return buildResult(workerDependencies, configProvider);
        }
        return ListenableWorker.Result.a();
    }

    // Picks the result by comparing the current persisted group count with the configured threshold.
    private static ListenableWorker.Result buildResult(WorkerDependencies workerDependencies, ReporterConfigProvider reporterConfigProvider) {
        boolean withinLimit;
        int count = workerDependencies.getGroupCounter().getCount();
        Data buildInputData = buildInputData(count);
        // For example, a configured persisted count of 100 with a current count of 80 gives
        // withinLimit true, while a current count of 120 gives false; an equal count counts as
        // within the limit, and both branches attach the count.
        if (reporterConfigProvider.getPersistedCount() >= count) {
            withinLimit = true;
        } else {
            withinLimit = false;
        }
        return withinLimit ? ListenableWorker.Result.a(buildInputData) : ListenableWorker.Result.b(buildInputData);
    }

    private static Data buildInputData(int count) {
        return new Data.Builder().putInt(PERSISTED_GROUP_COUNT_KEY, count).build();
    }

    public static Integer getPersistedGroupCount(Data data) {
        if (data.getKeyValueMap().containsKey(PERSISTED_GROUP_COUNT_KEY)) {
            // The default of 0 is never returned, because the key was just checked; an absent key
            // yields null instead.
            return Integer.valueOf(data.getInt(PERSISTED_GROUP_COUNT_KEY, 0));
        }
        return null;
    }
}
