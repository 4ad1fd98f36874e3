/*
 * Dependency scope for the driver profile screen. It exposes the screen's router and one builder
 * for each child scope that DriverProfileRouter creates: job details, the jobs list, the
 * saved-lanes modal, the search menu and the filter menu. The nested module supplies an edge
 * client that wraps the realtime client, and inflates the screen's view from its layout.
 */
package com.zalrilix.freight.driverprofile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.DriverViewEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;

import app.feed.card.FeedCardMapper;

import app.feed.load.FeedLoader;

import io.reactivex.Observable;

import jobdetails.JobDetails2;

import org.threeten.bp.LocalDate;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import com.zalrilix.presidio.freight.R;

public interface DriverProfileScope {
  DriverProfileRouter getRouter();

  /**
   * The router calls this from the job details screen factory, passing the parent view it is
   * given.
   */
  JobDetailsScope buildJobDetails(ViewGroup parentViewGroup, JobDetails2 d, PageContextV2 pageContext, BookingChannel bookingChannel);

  /**
   * The router passes 0 for rootHeaders, its interactor as the listener, a one-value stream of
   * today's date, its feed loader, the driver profile context and a new card mapper.
   */
  JobsListScope buildJobsList(
      ViewGroup parentViews, int rootHeaders, JobsListInteractor.JobsListListener listener, Observable<LocalDate> stream, FeedLoader feedLoader, PageContextV2 pageContext, FeedCardMapper mapper);

    /**
     * The router passes an absent saved search card and true for isUnknown.
     */
    SavedLanesModalScope buildSavedLanesModal(SaveLaneMode mode, Optional<SavedSearchCard> savedSearchCardOptional, SearchJobFilter filter, String filterDescription, boolean isUnknown, SearchFilterMetadata searchFilterMetadata, PageContextV2 pageContext);

  /**
   * The router passes its interactor as menuListener, and the last Optional is always absent in
   * its calls.
   */
  SearchMenuScope buildSearchMenu(
      ViewGroup parentViewGroup,
      PageContextV2 pageContext2,
      SearchMenuInteractor.Listener menuListener,
      Optional<SearchJobFilter> filter,
      Optional<BookingLoadFeedSortType> absent);

  /**
   * The router passes BookingLoadFeedSortType.UNKNOWN and its interactor as filterMenuListener.
   */
  FilterMenuScope buildFilterMenu(
      ViewGroup parentViewGroup,
      SearchJobFilter searchJobFilter,
      BookingLoadFeedSortType loadFeedSortType,
      PageContextV2 pageContext2,
      Optional<FilterMenu.FilterMenuData> filterMenuData,
      FilterMenu.FilterMenuListener filterMenuListener);

  abstract class DriverProfileModule {
    static DriverViewEdgeClient<CarrierEarningsData> createDriverViewClient(
            RealtimeClient<CarrierEarningsData> client) {
      // Each call creates a new edge client around the given realtime client.
      return new DriverViewEdgeClient<>(client);
    }

    /**
     * Inflating with attachToRoot false leaves the view unattached, and the cast requires the
     * layout's root to be a DriverProfileView.
     */
    DriverProfileView inflateView(ViewGroup parentViewGroup) {
      return (DriverProfileView)
              LayoutInflater.from(parentViewGroup.getContext())
                      .inflate(R.layout.uf_driver_profile, parentViewGroup, false);
    }
  }
}
