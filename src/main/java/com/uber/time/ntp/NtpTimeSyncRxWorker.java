/*
 * Runs a one-off NTP fetch in the background through WorkManager and saves the fetched result.
 * enqueue schedules a unique request that needs a connected network, replaces any pending one of
 * the same name and backs off exponentially from two minutes. When it runs, createWork finds the
 * portal and ends early if there is none or if the reporter disables NTP. Otherwise it asks a
 * repository scope built from the portal to fetch from the remote source, saves each NtpResult
 * through the portal's DtoFactory and maps it to a worker result.
 */
package com.uber.time.ntp;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.uber.reporter.ReporterConfigProvider;

import dependencies.NtpTimeDependencyPortal;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import portal.ComponentLocator;

/**
 * Async sync ntp and store the result.
 */
public class NtpTimeSyncRxWorker extends RxWorker {
  private static final long NTP_SYNC_BACKOFF_MINUTES = 2L;
  /**
   * Unique work name; enqueueing again under it with REPLACE cancels any unfinished request of
   * that name and puts the new one in its place.
   */
  private static final String NTP_TIME_SYNC_WORKER = "ntp_time_sync_worker";
  /**
   * Set at the start of each createWork from ComponentLocator and may be null, in which case the
   * work aborts.
   */
  private NtpTimeDependencyPortal portal;

  public NtpTimeSyncRxWorker(Context context, WorkerParameters parameters) {
    super(context, parameters);
    Logger.info("[ntp][rx_worker]:ntp background fetch worker created.");
  }

  private static OneTimeWorkRequest createWorkRequest() {
    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(
        NtpTimeSyncRxWorker.class);

    // With exponential backoff starting at NTP_SYNC_BACKOFF_MINUTES, WorkManager's delay between
    // reruns begins at 2 minutes and grows with each attempt.
    builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, NTP_SYNC_BACKOFF_MINUTES, TimeUnit.MINUTES);
    builder.setConstraints(createConstraints());

    return builder.build();
  }

  private static Constraints createConstraints() {
    return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
  }

  public static void enqueue(Context context, ReporterConfigProvider config) {
    // This is the enqueue-time gate. createWork checks the reporter's isEnabled and isNtpEnabled
    // again when the work actually runs.
    if (config.isNtpEnabled()) {
      OneTimeWorkRequest workRequest = createWorkRequest();
      WorkManager.getInstance(context).enqueueUniqueWork(NTP_TIME_SYNC_WORKER, ExistingWorkPolicy.REPLACE, workRequest);
      Logger.info("[ntp][rx_worker]:ntp background worker enqueued.");
    }
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    Logger.info("[ntp][rx_worker]:ntp background fetch worker will be executed.");
    setPortal(ComponentLocator.find(getApplicationContext(), NtpTimeDependencyPortal.class));
    if (portal == null) {
      // A missing portal and disabled NTP both return Result.a(), the same value toResult gives a
      // fetched result; abortWork additionally reports the unregistered portal.
      return abortWork();
    } else if (isNtpDisabled(portal)) {
      return skipWork();
    }

    return fetchNtp(portal);
  }

  private Single<ListenableWorker.Result> skipWork() {
    Logger.info("[ntp][rx_worker]:ntp background fetch worker skipped per xp configure.");
    return Single.b(ListenableWorker.Result.a());
  }

  private boolean isNtpDisabled(NtpTimeDependencyPortal portal) {
    return !portal.getReporter().isEnabled() || !portal.getReporter().isNtpEnabled();
  }

  private void setPortal(NtpTimeDependencyPortal portal) {
    this.portal = portal;
  }

  private Single<ListenableWorker.Result> abortWork() {
    NtpLogs.logPortalNotRegistered();
    return Single.b(ListenableWorker.Result.a());
  }

  private Single<ListenableWorker.Result> fetchNtp(NtpTimeDependencyPortal portal) {
    Logger.info("[ntp][rx_worker]:ntp background fetch worker is running now");
    portal.getAnalytics().trackCustom("2fde6417-14fa");
    return fetchAndAudit(portal)
        .c(ListenableWorker.Result.b())
        .d(this::logResult);
  }

  private Single<ListenableWorker.Result> fetchAndAudit(NtpTimeDependencyPortal portal) {
    // The value and error callbacks only record analytics through NtpLogs; neither changes the
    // result passed on.
    return fetchTime(portal).f()
        .d(value -> saveSuccess(portal, value))
        .e(error -> onFetchFailure(portal, error));
  }

  private static void saveSuccess(NtpTimeDependencyPortal portal, ListenableWorker.Result value) throws Exception {
    NtpLogs.markCacheMiss(portal);
  }

  private static void onFetchFailure(NtpTimeDependencyPortal portal, Throwable error) throws Exception {
    NtpLogs.markCacheHit(portal);
  }

  private Maybe<ListenableWorker.Result> fetchTime(final NtpTimeDependencyPortal portal) {
    // The repository comes from a scope requested for the portal on every run, and each fetched
    // result is saved before it is mapped.
    return motif.c_2.a(NtpTimeSyncRepoScope.class, portal)
        .getRepository().fetchFromRemote()
        .e(r -> recordResult(portal, r)) // save fetched result
        .f(NtpTimeSyncRxWorker::toResult);
  }

  private void recordResult(NtpTimeDependencyPortal portal, NtpResult result)
      throws Exception {
    persistResult(result, portal.getConfig());
  }

  /**
   * Ignores the NtpResult, so any fetched value becomes Result.a().
   */
  private static ListenableWorker.Result toResult(NtpResult result) throws Exception {
    return ListenableWorker.Result.a();
  }

  private void persistResult(NtpResult result, DtoFactory configuration) {
    configuration.save(result);
  }

  private void logResult(ListenableWorker.Result result) {
    Logger.info("[ntp][rx_worker]:ntp background fetch worker is concluded with result :%s", result);
  }
}
