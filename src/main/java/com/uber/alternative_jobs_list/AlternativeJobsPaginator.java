/*
 * Fetches pages of alternative jobs for one job and offer, then hands the results to the
 * FeedLoader base. subscribeTo builds a request from the job id, the offer id, the deadhead start
 * and the current page token, runs it on the computation scheduler bound to the given scope, and
 * routes the result to handleResponse. A response with data counts as success: it logs the card
 * count, publishes the title and passes one card group plus the next token to the base. A response
 * without data is reported as an error.
 */
package com.uber.alternative_jobs_list;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetAlternativeJobsForBundlesReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetAlternativeJobsForBundlesRes;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.feed.load.FeedLoader;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import jobdetails.JobDetails2;

import com.google.common.collect.ImmutableList;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * Loads this jobs list.
 */
public class AlternativeJobsPaginator extends FeedLoader {
    private final JobFeedEdgeClient<CarrierEarningsData> jobFeedClient;
    private final JobDetails2 offer;
    private final UUID jobUuid;
    /**
     * Keeps the last title, so a subscriber that arrives after the first response still gets it.
     */
    private final BehaviorRelay<String> titleRelay = BehaviorRelay.create();
    private final AnalyticsTracker analytics;

    public AlternativeJobsPaginator(JobFeedEdgeClient<CarrierEarningsData> jobFeedClient, JobDetails2 offer, UUID jobUuid, AnalyticsTracker analytics) {
        this.offer = offer;
        this.jobFeedClient = jobFeedClient;
        this.jobUuid = jobUuid;
        this.analytics = analytics;
    }

    @Override
    protected void subscribeTo(LifecycleScopeProvider scopeProvider) {
        // Dropping any earlier request first means only one page request is live; a stale response
        // therefore can't report success after a newer request has started.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        GetAlternativeJobsForBundlesReq request = GetAlternativeJobsForBundlesReq.builder()
                .jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(this.jobUuid))
                .offerUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(offer.getUuid()))
                .deadheadStartLocation(offer.getDeadheadStartLocation())
                .continuousToken(pageToken)
                .pageSize(20)
                .build();

        // AutoDispose ends the request when the given scope ends, so a response arriving after
        // that is not handled.
        subscription = jobFeedClient.getAlternativeJobsForBundle(request)
                .subscribeOn(Schedulers.computation())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::handleResponse);
    }

    private void handleResponse(ApiResult<GetAlternativeJobsForBundlesRes, ?> response) throws Exception {

        // Missing data means failure; onLoadError receives true only when a network error is
        // present, and false for any other failure.
        if (response.data() != null) {
            logLoadCount(response.data().feedCardGroup().cards().size());
            titleRelay.accept(response.data().title());
            // The response carries a single group, wrapped in a one-element list because the base
            // expects a list of groups.
            onLoadSuccess(ImmutableList.of(response.data().feedCardGroup()), response.data().continuousToken());
        } else {
            onLoadError(response.networkError() != null);
        }
    }

    private void logLoadCount(int size) {
        analytics.trackCustom("f824687e-9f71",
                OverlappingBundlesMetadata.builder().jobUUID(this.jobUuid.get()).offerUUID(this.offer.getUuid().get()).numLoads(size).build());
    }

    Observable<String> titles() {
        // hide() returns only the observable side, so callers can read titles but cannot push
        // their own.
        return titleRelay.hide();
    }
}
