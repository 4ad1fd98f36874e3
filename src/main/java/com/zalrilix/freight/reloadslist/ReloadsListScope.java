/*
 * Declares what the reloads scope provides: its router and a builder for the nested jobs-list
 * scope. ScopeModule holds the default providers, which ReloadsListScopeImpl calls once each and
 * then caches.
 */
package com.zalrilix.freight.reloadslist;

import realtime.CarrierEarningsData;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.feed.card.FeedCardMapper;
import com.zalrilix.presidio.freight.R;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListScope;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

public interface ReloadsListScope {

    ReloadsListRouter getRouter();

    JobsListScope buildJobsList(
            ViewGroup parentView,
            int pagesize,
            FeedCardMapper feedCardMapper
    );

    abstract class ScopeModule {
        Observable<LocalDate> provideTimeStream() {
            // The date is read when this provider runs and is emitted once; because the
            // implementation caches the result, later subscribers get the same date.
            return Observable.just(LocalDate.now());
        }

        PageContextV2 providePageContext() {
            return PageContextV2.RELOADS;
        }

        /**
         * The client, job UUID and tracker come from the scope's dependencies.
         */
        ReloadsFeedLoader provideFeedLoader(JobFeedClient<CarrierEarningsData> jobLinkDataStream, UUID jobUuid, AnalyticsTracker analytics) {
            return new ReloadsFeedLoader(jobLinkDataStream, jobUuid, analytics);
        }

        ReloadsListView inflateView(ViewGroup parentView) {
            // Inflating with attachToRoot false gives the view the parent's layout parameters
            // without adding it to the parent; the cast requires the layout's root to be a
            // ReloadsListView.
            return (ReloadsListView) LayoutInflater.from(parentView.getContext()).inflate(R.layout.reloads_list, parentView, false);
        }
    }
}
