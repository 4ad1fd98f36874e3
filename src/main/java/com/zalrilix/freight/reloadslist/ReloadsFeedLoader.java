/*
 * Loads one page of reload jobs for a single job from the job feed client and passes the result to
 * the FeedLoader base class. subscribeTo drops any earlier request, builds a new one from the
 * stored job UUID and the inherited page token, and subscribes under the given lifecycle scope.
 * handleFeedResponse then records an analytics event with the group count and reports success with
 * the groups and the next token, or reports an error.
 */
package com.zalrilix.freight.reloadslist;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.feed.load.FeedLoader;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsReloadsMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetReloadFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetReloadFeedRes;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.schedulers.Schedulers;

public class ReloadsFeedLoader extends FeedLoader {
    private final JobFeedClient<CarrierEarningsData> feedClient;
    private final UUID jobUuid;
    private final AnalyticsTracker analytics;

    public ReloadsFeedLoader(JobFeedClient<CarrierEarningsData> feedClient, UUID jobUuid, AnalyticsTracker analytics) {
        this.feedClient = feedClient;
        this.jobUuid = jobUuid;
        this.analytics = analytics;
    }

    @Override
    protected void subscribeTo(LifecycleScopeProvider lifecycleScopeProvider) {
        // Disposing the previous subscription first means only the newest request's response
        // reaches handleFeedResponse, so an older page cannot be reported after a newer one was
        // asked for.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        // The job UUID is rewrapped into the edge-model UUID type that the request builder takes;
        // each request asks for at most 20 items and continues from whatever token the base class
        // currently holds.
        final GetReloadFeedReq request = GetReloadFeedReq.builder()
                .jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(jobUuid))
                .continuousToken(this.pageToken)
                .pageSize(20)
                .build();

        // AutoDispose ends the subscription when the lifecycle scope ends, so no response is
        // handled after that.
        subscription = feedClient.getReloadFeed(request).subscribeOn(Schedulers.computation())
                .as(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(object -> handleFeedResponse(object));
    }

    /**
     * Handle response from feed client
     *
     * @param response response object
     */
    private void handleFeedResponse(ApiResult response) throws Exception {
        // A result with data counts as success; otherwise the boolean passed on is true only when
        // the result carries a network error.
        if (response.data() != null) {
            analytics.trackCustom("31c14332-71e5",
                JobDetailsReloadsMetadata.builder()
                .jobUUID(jobUuid.get())
                .numReloads(((GetReloadFeedRes) response.data()).groups().size())
                .build()
            );

            onLoadSuccess(((GetReloadFeedRes) response.data()).groups(), ((GetReloadFeedRes) response.data()).continuousToken());
        } else {
            onLoadError(response.networkError() != null);
        }
    }
}
