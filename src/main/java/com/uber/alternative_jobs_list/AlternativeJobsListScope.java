/*
 * Declares the alternative jobs list scope: a router getter, a factory for nested jobs list
 * scopes, and a module of providers that AlternativeJobsListScopeImpl calls lazily and caches.
 */
package com.uber.alternative_jobs_list;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.feed.card.FeedCardMapper;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListScope;
import jobdetails.JobDetails2;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

public interface AlternativeJobsListScope {

    JobsListScope createJobsListScope(ViewGroup view, int feedCount, FeedCardMapper feedTracking);

    AlternativeJobsListRouter getRouter();

    abstract class AlternativeJobsListModule {

        PageContextV2 providePageContext() {
            return PageContextV2.ALTERNATIVE_JOBS;
        }

        /**
         * LocalDate.now() runs when this method is called, not on subscription, so every
         * subscriber receives that one date and then completion.
         */
        Observable<LocalDate> provideJobsStream() {
            return Observable.just(LocalDate.now());
        }

        /**
         * Builds a new adapter from a Context on every call; the scope implementation caches the
         * result.
         */
        AlternativeJobsListAdapter provideAlternativeJobsListRouterContext(Context context) {
            return new AlternativeJobsListAdapter(context);
        }

        /**
         * Inflates without attaching to viewGroup, which only supplies layout parameters; the cast
         * throws ClassCastException if the layout's root is not an AlternativeJobsListView.
         */
        AlternativeJobsListView provideAlternativeJobsListView(ViewGroup viewGroup) {
            return (AlternativeJobsListView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.alternative_jobs_lists, viewGroup, false);
        }

        AlternativeJobsPaginator provideJobsListInteractor(JobFeedEdgeClient<CarrierEarningsData> realtimeClient,
                JobDetails2 options, UUID uuid, AnalyticsTracker analyticsTracker) {
            return new AlternativeJobsPaginator(realtimeClient, options, uuid, analyticsTracker);
        }
    }
}
