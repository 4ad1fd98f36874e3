/*
 * Declares the related-bundles scope, which exposes the router and a factory for the child job
 * list scope. Its module supplies the bundles stream, the header adapter, a one-value date stream,
 * the page context and the inflated view.
 */
package com.uber.related_bundles_list;

import realtime.CarrierEarningsData;
import app.feed.card.FeedCardMapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListScope;

import io.reactivex.Observable;

import jobdetails.JobDetails2;

import org.threeten.bp.LocalDate;

import com.zalrilix.presidio.freight.R;

public interface RelatedBundlesListScope {

  /**
   * Returns the router of this scope.
   *
   * @return the related bundles list router
   */
  RelatedBundlesListRouter getRouter();

  JobsListScope createJobsListScope(
      ViewGroup parent, int pageSize, FeedCardMapper cardTrackingDataSource);

  abstract class RelatedBundlesListModule {

    /**
     * Each call builds a new stream; the scope implementation caches the result.
     */
    RelatedBundlesPresenter provideRelatedBundlesStream(
        JobFeedEdgeClient<CarrierEarningsData> jobFeedClient,
        JobDetails2 jobUuid,
        AnalyticsTracker analytics) {
      return new RelatedBundlesPresenter(jobFeedClient, jobUuid, analytics);
    }

    RelatedBundlesAdapter provideRelatedBundlesHeader(Context context) {
      return new RelatedBundlesAdapter(context);
    }

    Observable<LocalDate> provideLifecycleEvents() {
      // Emits one LocalDate.now() value and then completes.
      return Observable.just(LocalDate.now());
    }

    /**
     * Always RELATED_BUNDLE, which the child job list receives as its page context.
     */
    PageContextV2 providePageContext() {
      return PageContextV2.RELATED_BUNDLE;
    }

    /**
     * Inflates without attaching to the parent. The cast needs the layout's root to be a
     * RelatedBundlesListView, or it throws ClassCastException.
     */
    RelatedBundlesListView provideRelatedBundlesListView(ViewGroup parent) {
      return (RelatedBundlesListView)
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.related_bundles_list, parent, false);
    }
  }
}
