/*
 * Declares the dependency scope for the home screen. It has child-scope factories for the screens
 * reachable from home, and a module that builds the home view, its recycled view pool, the
 * view-type registry, the feed plugins and the screen stack. The scope itself implements
 * HomeFeedPluginsDependencies, so createHomePlugins can hand the scope over as the dependencies of
 * HomeFeedPlugins. buildRouter and HomeViewGroupProvider tie the screen stack to the inflated
 * HomeView, which the stack gets as its parent view group.
 */
package com.uber.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.card_ixteren.results.SavedLaneResultsInteractor
import com.uber.card_ixteren.results.SavedLaneResultsScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType
import com.uber.rib.core.screenstack.ParentViewProvider
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.saved_lanes.SavedLanesScope
import com.uber.saved_lanes_modal.SaveLaneMode
import com.uber.saved_lanes_modal.SavedLanesModalInteractor
import com.uber.saved_lanes_modal.SavedLanesModalScope
import com.uber.searchmenu.SearchMenuInteractor
import com.uber.searchmenu.SearchMenuScope
import com.uber.similar_products.GetSimilarProductsScope
import com.uber.similar_products.SimilarProductsDependencies
import com.uber.similar_products.SimilarProductsInteractor
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor
import com.uber.trailer_pool_education.TrailerPoolEducationScope
import com.zalrilix.freight.jobdetails.JobDetailsScope
import com.zalrilix.freight.jobsearch.JobSearchInteractor
import com.zalrilix.freight.jobsearch.JobSearchScope
import com.zalrilix.freight_navbar.TabRouterProvider
import app.experiment2.CachedExperiments
import ui.grid.ViewTypeRegistry
import io.reactivex.Observable
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import age.ActiveState
import app.visibility.ActiveStateHandler
import events.HomeMode
import screens.ScreenStackSource
import motif.Scope
import screens.ScreenStackFactory
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R
import app.navigation.events.ViewResetListener

@Scope
interface HomeScope : HomeFeedPlugins.HomeFeedPluginsDependencies, TabRouterProvider {
    /**
     * The saved-lanes, modal, search menu and similar-products factories declare most parameters
     * as nullable, including the Optional wrappers themselves, so a caller may pass null where an
     * Optional is expected.
     */
    fun createSavedLanesContainerScope(viewGroup: ViewGroup, pageContext: Optional<PageContextV2>?, savedSearchCard: SavedSearchCard?, savedLanerResultsListener: SavedLaneResultsInteractor.SavedLaneResultsListener?, screenStack: ScreenStack?, jobDetailsTracker: JobDetailsTracker?): SavedLaneResultsScope
    fun createSavedLanesScope(viewGroup: ViewGroup?, pageContext: PageContextV2?, screenStack: ScreenStack?, tracker: JobDetailsTracker?, listener: ViewResetListener?): SavedLanesScope
    fun createSavedLanesModalScope(saveLaneMode: SaveLaneMode?, savedSearchCard: Optional<SavedSearchCard>?, searchJobFilter: SearchJobFilter?, savedSearchName: String?, loadMode: Boolean, metadata: SearchFilterMetadata?, pageContext: PageContextV2?, listener: SavedLanesModalInteractor.SavedLanesModalListener?): SavedLanesModalScope
    fun createSearchMenuScope(parentViewGroup: ViewGroup?, pageContext: PageContextV2?, listener: SearchMenuInteractor.Listener?, searchJobFilter: Optional<SearchJobFilter>?, searchJobFilterSortType: Optional<BookingLoadFeedSortType>?): SearchMenuScope
    fun createSimilarProductsScope(parentViewGroup: ViewGroup?, listener: SimilarProductsInteractor.SimilarProductsListener?, dependencies: SimilarProductsDependencies?, jobDetailsTracker: JobDetailsTracker?): GetSimilarProductsScope

    /**
     * Unlike the factories above, this one and the two below take only non-null arguments.
     */
    fun createTrailerPoolEducationScope(parentViewGroup: ViewGroup, trailerPoolType: TrailerPoolType, listener: TrailerPoolEducationInteractor.InteractorListener): TrailerPoolEducationScope

    fun createJobDetailsScopeForCurrentJob(
        parentViewGroup: ViewGroup,
        jobDetails: JobDetails2,
        pageContext: PageContextV2,
        bookingDetailsChannel: BookingChannel,
        router: ScreenStack,
        tracker: JobDetailsTracker,
        viewResetListener: ViewResetListener
    ): JobDetailsScope

    fun createJobSearchScope(
        parent: ViewGroup,
        homeMode: HomeMode,
        source: ScreenStackSource,
        listener: JobSearchInteractor.JobSearchListener,
        pipe: Observable<SearchJobFilter>
    ): JobSearchScope

    /**
     * Holds the factory methods that build this scope's objects. The open methods let a subclass
     * change the page context and the router without changing the rest.
     */
    abstract class HomeScopeModule {

        /**
         * Passes the home view to the router factory as its view group; getParentView() always returns the
         * same HomeView instance.
         */
        internal class HomeViewGroupProvider(private val homeView: HomeView) : ParentViewProvider() {
            override fun getParentView(): ViewGroup {
                return homeView
            }

        }


        /**
         * Defaults to HOME. Because the method is open, a subclass can report a different page
         * context while reusing the same home wiring.
         */
        open fun getPageContext(): PageContextV2 {
            return PageContextV2.HOME
        }

        /**
         * Inflates with attachToRoot false, so the caller attaches the view, while the parent
         * still supplies the context and the layout params. The cast throws ClassCastException if
         * the layout's root is not a HomeView.
         */
        fun inflateHomeView(parentViewGroup: ViewGroup): HomeView {
            return LayoutInflater.from(parentViewGroup.context)
                    .inflate(R.layout.home_layout, parentViewGroup, false) as HomeView
        }

        /**
         * Returns a new pool on each call. HomeView.bindRecycledViewPool later raises this pool's
         * cap for the padding view type.
         */
        fun createViewPool(): RecyclerView.RecycledViewPool {
            return RecyclerView.RecycledViewPool()
        }

        fun createViewTypeMapper(): ViewTypeRegistry {
            return ViewTypeRegistry()
        }


        /**
         * Passing the scope as the plugin dependencies type-checks only because HomeScope extends
         * HomeFeedPluginsDependencies.
         */
        fun createHomePlugins(
                cachedExperiments: CachedExperiments,
                pluginSettings: FeatureGate,
                scope: HomeScope
        ): HomeFeedPlugins {
            return HomeFeedPlugins(cachedExperiments, pluginSettings, scope)
        }


        /**
         * The stack gets the home view as its parent view provider, an ActiveStateHandler driven
         * by the parent lifecycle stream, and an empty immutable list as its third argument.
         */
        open fun buildRouter(factory: ScreenStackFactory, homeView: HomeView, parentLifecycle: Observable<ActiveState>): ScreenStack {
            return factory.create(
                    HomeViewGroupProvider(homeView), ActiveStateHandler(parentLifecycle), ImmutableList.of()
            )
        }
    }
}
