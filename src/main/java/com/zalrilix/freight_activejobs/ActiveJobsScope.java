/*
 * Dependency scope for active jobs. It supplies its router and builds the saved-lanes modal,
 * search menu and filter menu child scopes that ActiveJobsRouter requests. It extends the feed
 * card plugin dependencies, so the scope itself can be handed to FeedCardPluginProvider. The
 * nested helpers provide the inflated view, a scroll observer, the fixed page context and that
 * plugin provider.
 */
package com.zalrilix.freight_activejobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.feedcard.plugins.FeedCardPluginProvider;
import app.plugin.factory.FeatureGate;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu.FilterMenuData;
import com.uber.filtermenu.FilterMenu.FilterMenuListener;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import freight.accessibility.ScrollStateObserver;
import com.zalrilix.presidio.freight.R;

public interface ActiveJobsScope extends FeedCardPluginProvider.Dependencies {

    ActiveJobsRouter getRouter();

    /**
     * The router passes its load reference as mobileToken.
     */
    SavedLanesModalScope createSavedLanesScope(SaveLaneMode mode,
            Optional<SavedSearchCard> savedSearchCard, SearchJobFilter searchFilter,
            String mobileToken, boolean showFloatingButton, SearchFilterMetadata filterMetadata,
            PageContextV2 pageContext);

    SearchMenuScope createSearchMenuScope(ViewGroup viewGroup,
            PageContextV2 pageContext,
            SearchMenuInteractor.Listener searchListener,
            Optional<SearchJobFilter> presetFilter,
            Optional<BookingLoadFeedSortType> presetSort);

    FilterMenuScope createFilterMenuScope(ViewGroup parent,
                                          SearchJobFilter searchJobFilter,
                                          BookingLoadFeedSortType defaultValueSortType,
                                          PageContextV2 pageContext,
                                          Optional<FilterMenuData> filterMenuData,
                                          FilterMenuListener listener);

    abstract class ActiveJobsScopeHelpers {

        /**
         * Inflating with attachToRoot false uses the parent only for layout params. The cast fails
         * if the layout root is not an ActiveJobsView.
         */
        ActiveJobsView inflateActiveJobsView(ViewGroup parentViewGroup) {
            return (ActiveJobsView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.active_jobs, parentViewGroup, false);
        }

        /**
         * A new observer is returned on each call, so none is shared.
         */
        static ScrollStateObserver createDefaultCallbacks() {
            return new ScrollStateObserver();
        }

        /**
         * Always ACTIVE_JOBS, the same context the router uses for the plain feed and the
         * saved-lanes modal.
         */
        static PageContextV2 getActivePageContext() {
            return PageContextV2.ACTIVE_JOBS;
        }

        static FeedCardPluginProvider createActiveJobsComponent(CachedExperiments cachedExperiments,
                FeatureGate plugin, ActiveJobsScope activeJobsScope) {
            // The scope itself serves as the provider's dependencies.
            return new FeedCardPluginProvider(cachedExperiments, plugin, activeJobsScope);
        }
    }
}
