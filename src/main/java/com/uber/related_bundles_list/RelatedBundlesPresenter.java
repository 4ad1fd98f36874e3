/*
 * Loads pages of bundles related to one job from the job feed edge service and feeds them into the
 * inherited FeedLoader paging flow. The job UUID and deadhead start location are read from the job
 * details once, at construction, and are sent with every request together with the inherited page
 * token. subscribeTo issues the request, and handleResponse either passes the page and its
 * continuation token to onLoadSuccess or reports an error. The response title is pushed into a
 * relay that titleStream exposes.
 */
package com.uber.related_bundles_list;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.GetRelatedBundlesReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetRelatedBundlesRes;
import com.zalrilix.analytics.core.AnalyticsTracker;
import app.feed.load.FeedLoader;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import jobdetails.JobDetails2;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.BehaviorRelay;

public class RelatedBundlesPresenter extends FeedLoader {
    /**
     * BehaviorRelay keeps the latest title, so a new subscriber to titleStream receives the last
     * title at once.
     */
    private final BehaviorRelay<String> titleSubject = BehaviorRelay.create();
    private final Coordinate startLocation;
    private final JobFeedEdgeClient<CarrierEarningsData> jobFeedClient;
    private final UUID jobUuid;
    private final AnalyticsTracker analytics;

    public RelatedBundlesPresenter(JobFeedEdgeClient<CarrierEarningsData> jobFeedEdgeClient, JobDetails2 jobDetails, AnalyticsTracker analytics) {
        this.startLocation = jobDetails.getDeadheadStartLocation();
        this.jobFeedClient = jobFeedEdgeClient;
        this.jobUuid = jobDetails.getUuid();
        this.analytics = analytics;
    }

    @Override
    protected void subscribeTo(LifecycleScopeProvider lifecycleScopeProvider) {
        // Disposes any earlier request first, so only the newest response reaches handleResponse.
        if (this.subscription != null) {
            this.subscription.dispose();
            this.subscription = null;
        }
        // Each request asks for 20 items, runs on the computation scheduler and is disposed with
        // the given lifecycle scope; the job UUID is rewrapped into the edge-models UUID type that
        // the request builder takes.
        this.subscription = this.jobFeedClient.getRelatedBundles(GetRelatedBundlesReq.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(this.jobUuid)).deadheadStartLocation(this.startLocation).continuousToken(this.pageToken).pageSize(20).build()).subscribeOn(Schedulers.computation()).as(AutoDispose.autoDisposable(lifecycleScopeProvider)).subscribe(apiResult -> handleResponse(apiResult));
    }

    private void handleResponse(ApiResult apiResult) throws Exception {
        if (apiResult.data() != null) {
            // The event is tracked under a fixed id, with only the job UUID as metadata, before
            // the page is delivered.
            this.analytics.trackCustom("cd78cb38-099b", OverlappingBundlesMetadata.builder().jobUUID(this.jobUuid.get()).build());
            this.titleSubject.accept(((GetRelatedBundlesRes) apiResult.data()).title());
            // The single feed card group of the response is wrapped in a one-element list.
            onLoadSuccess(ImmutableList.of(((GetRelatedBundlesRes) apiResult.data()).feedCardGroup()), ((GetRelatedBundlesRes) apiResult.data()).continuousToken());
            return;
        }
        // Passes true when the result carries a network error and false otherwise.
        onLoadError(apiResult.networkError() != null);
    }

    Observable<String> titleStream() {
        return this.titleSubject.hide();
    }
}
