/*
 * Background task that, when started, subscribes once to the repository's fetch, using the
 * scheduler from the NTP config, and ties the subscription to the given scope through AutoDispose.
 * A fetched NtpResult is saved through the DtoFactory callback. An error or a completion records
 * an analytics event and tells the UpstreamConfig listener the work is complete.
 */
package com.uber.time.ntp;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import app.wiring.CacheCleanupTask;

class NtpSyncInteractor implements CacheCleanupTask {
    private final MessageDataExtractor repository;
    private final UpstreamConfig listener;
    private final CollisionResolver timeSource;
    private final DtoFactory callback;
    private final AnalyticsTracker analytics;

    public NtpSyncInteractor(MessageDataExtractor repository, CollisionResolver timeSource,
                             DtoFactory callback, UpstreamConfig listener, AnalyticsTracker analytics) {
        this.repository = repository;
        this.listener = listener;
        this.timeSource = timeSource;
        this.callback = callback;
        this.analytics = analytics;
    }

    @Override
    public void start(ScopeProvider scopeProvider) {
        subscribeFetch(scopeProvider);
    }

    private void subscribeFetch(ScopeProvider scopeProvider) {

        this.repository.fetch()
            .b(timeSource.scheduler())
            .a(AutoDispose.a(scopeProvider))
            .a(value -> this.onFetchSuccess(value),
                error -> onFetchError(error),
                () -> onFetchComplete()
            );
    }

    private void onFetchError(Throwable error) {
        analytics.trackCustom("6949a0f6-386f");
        NtpLogs.logCacheFetchError(error);
        // Errors are logged as cache fetch errors and then end the run the same way a completion
        // does; the success path saves the result without calling listener.onComplete.
        listener.onComplete();
    }

    private void onFetchComplete() {
        analytics.trackCustom("4dbe71c2-fed2");
        listener.onComplete();
    }

    private void onFetchSuccess(NtpResult response) {
        analytics.trackCustom("eb1a55dd-df51");
        callback.save(response);
    }
}
