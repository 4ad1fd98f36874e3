/*
 * Routes the Home tab's child screens. Each show method builds ScreenEntries whose factory creates
 * the child router from HomeScope only when the screen is built. It then pushes them onto the
 * tab's screenStack or attaches them through the full-screen launcher, and the matching hide
 * method undoes that. The interactor is cast to each child's listener interface, so HomeInteractor
 * must implement all of them or building that screen throws ClassCastException. When some child
 * routers are built, their interactors are published on BehaviorRelays for the observe methods.
 * willDetach releases those relays.
 */
package com.uber.home

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.card_ixteren.results.SavedLaneResultsInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.saved_lanes_modal.SaveLaneMode
import com.uber.saved_lanes_modal.SavedLanesModalInteractor
import com.uber.saved_lanes_modal.SavedLanesModalRouter
import com.uber.searchmenu.SearchMenuInteractor
import com.uber.similar_products.SimilarProductsDependencies
import com.uber.similar_products.SimilarProductsInteractor
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor
import com.zalrilix.freight.jobsearch.JobSearchInteractor
import com.zalrilix.freight.jobsearch.JobSearchRouter
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.freight_navbar.TabViewRouter
import events.HomeMode
import screens.ScreenStackSource
import freight.deeplink.ProductDetailsFactory
import freight.deeplink.SavedLaneScope
import freight.deeplink.SimilarProductsFeed
import freight.deeplink.TrailerPoolDetailsScope
import freight.deeplink.WaypointDetailsScope2
import io.reactivex.Observable
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import app.navigation.events.ViewResetListener
import app.screenstack.ScreenStacks
import app.screenstack.Transitions
import com.jakewharton.rxrelay2.BehaviorRelay
import relays.Relays
import screen.transition.AnimationFactory

/**
 * Router class for Home RIB.
 */
open class HomeRouter(
    private val scope: HomeScope,
    private val fullScreenLauncher: NavbarScreenStack,
    private val activityStarter: ActivityStarter,
    view: HomeView,
    interactor: HomeInteractor,
    screenStack: ScreenStack
) : TabViewRouter<HomeView, HomeInteractor>(view, interactor, screenStack) {
    /**
     * Non-null only between showSavedSearch and hideSavedSearch; hideSavedSearch pops only while
     * it is set.
     */
    private var savedSearchScreen: ScreenEntries? = null
    /**
     * Held so hideSavedLanesModal can detach the same child router that showSavedLanesModal
     * attached directly, without a screen stack.
     */
    private var savedLanesModalRouter: SavedLanesModalRouter? = null
    private var jobSearchScreen: ScreenEntries? = null
    /**
     * Starts as absent and receives the saved lanes interactor each time its router is built, so
     * late subscribers still get the latest one.
     */
    private val savedLanesRelay =
        BehaviorRelay.createDefault<Optional<SavedLaneScope>>(Optional.absent())

    private var jobDetailsScreen: ScreenEntries? = null
    /**
     * Starts as absent and is filled when the job details router is built, not when showJobDetails
     * is called.
     */
    private val jobDetailsRelay =
        BehaviorRelay.createDefault<Optional<ProductDetailsFactory>>(Optional.absent())

    private var similarProductsScreen: ScreenEntries? = null
    private val similarProductsRelay =
        BehaviorRelay.createDefault<Optional<SimilarProductsFeed>>(Optional.absent())

    /**
     * Receives the same job details interactor as jobDetailsRelay, exposed to observers under a
     * different type.
     */
    private val jobDetailsStateRelay =
        BehaviorRelay.createDefault<Optional<WaypointDetailsScope2>>(Optional.absent())

    /**
     * Set by showSearchMenu and cleared by hideSearchMenu, which needs the exact entries to detach
     * them from the launcher.
     */
    private var searchMenuScreen: ScreenEntries? = null

    /**
     * Set by showTrailerPoolEducation and cleared by hideTrailerPoolEducation, which detaches
     * these entries from the launcher.
     */
    private var trailerPoolScreen: ScreenEntries? = null
    private val trailerPoolRelay =
        BehaviorRelay.createDefault<Optional<TrailerPoolDetailsScope>>(Optional.absent())

    /**
     * Child screens from this router are placed in the view's current job container.
     */
    override fun getContainerView(): ViewGroup = view.currentJobContainerView()

    /**
     * The base detach work runs first, then every relay this router created is handed to
     * Relays.release.
     */
    override fun willDetach() {
        super.willDetach()
        
        Relays.release(savedLanesRelay)
        Relays.release(jobDetailsRelay)
        Relays.release(similarProductsRelay)
        Relays.release(jobDetailsStateRelay)
        Relays.release(trailerPoolRelay)
    }

    /**
     * The filter observable is passed through to the job search scope, so apply clicks from the
     * search menu reach job search.
     */
    open fun attachJobSearch(onSearchMenuApplyClicksObservable: Observable<SearchJobFilter>) {
        val entries = ScreenStacks.provideFactory().routerFactory(
            ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
                createJobSearchRouter(parentViewGroup, onSearchMenuApplyClicksObservable)
            })
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()

        jobSearchScreen = entries
        screenStack.push(entries)
    }

    /**
     * Same as attachJobSearch, but it also asks the new job search interactor to load more once
     * the screen is pushed.
     */
    open fun attachJobSearchWithSearchMenu(onSearchMenuApplyClicksObservable: Observable<SearchJobFilter>) {
        // Filled in when the screen stack builds the job search router.
        var jobSearchRouter: JobSearchRouter? = null
        val entries = ScreenStacks.provideFactory().routerFactory(
            ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
                jobSearchRouter = createJobSearchRouter(parentViewGroup, onSearchMenuApplyClicksObservable)
                jobSearchRouter
            })
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()

        jobSearchScreen = entries
        screenStack.push(entries)
        // The safe calls skip onLoadMore when the router was not built during push.
        jobSearchRouter?.interactor?.onLoadMore()
    }

    /**
     * The anonymous ScreenStackSource hands job search this router's own screenStack, so its
     * screens land on the Home tab's stack.
     */
    private fun createJobSearchRouter(
        viewGroup: ViewGroup,
        filter: Observable<SearchJobFilter>
    ): JobSearchRouter = scope.createJobSearchScope(
        viewGroup,
        HomeMode.HOME,
        object : ScreenStackSource {
            override fun screenStack(): ScreenStack = screenStack
        },
        interactor as JobSearchInteractor.JobSearchListener,
        filter
    ).router()

    /**
     * Pops whatever entry is on top, and does not clear any of the tracked screen fields.
     */
    open fun popScreen() {
        screenStack.pop()
    }

    /**
     * Goes through fullScreenLauncher instead of screenStack, so it must be closed with
     * hideSearchMenu, which detaches it; popScreen does not remove it.
     */
    open fun showSearchMenu(filterModel: SearchJobFilter?, bookingLoadFeedSortType: BookingLoadFeedSortType) {
        val entries = ScreenStacks.provideFactory().routerFactory(
            ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
                createSearchMenuRouter(filterModel, bookingLoadFeedSortType, parentViewGroup)
            }
        )
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()

        searchMenuScreen = entries
        fullScreenLauncher.attach(entries)
    }

    /**
     * A null filter becomes Optional.absent; the sort type is always present.
     */
    private fun createSearchMenuRouter(initialFilterModel: SearchJobFilter?, initialSortType: BookingLoadFeedSortType, viewGroup: ViewGroup): ViewRouter<*, *> = scope.createSearchMenuScope(
        viewGroup,
        PageContextV2.HOME,
        interactor as SearchMenuInteractor.Listener,
        Optional.fromNullable(initialFilterModel),
        Optional.of(initialSortType)
    ).router()

    /**
     * Does nothing if the menu is not shown; clearing the field makes a repeated hide a no-op.
     */
    open fun hideSearchMenu() {
        searchMenuScreen?.let {
            fullScreenLauncher.detach(it)
            searchMenuScreen = null
        }
    }

    /**
     * The entries are not stored, so no hide method exists for this screen; it leaves only through
     * a pop.
     */
    open fun showSavedLanes() {
        val entries = ScreenStacks.provideFactory().routerFactory(ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
            createSavedLanesRouter(
                parentViewGroup
            )
        })
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()

        screenStack.push(entries)
    }

    private fun createSavedLanesRouter(viewGroup: ViewGroup): ViewRouter<*, *> {
        val savedLanesRouter =
            scope.createSavedLanesScope(
                viewGroup,
                PageContextV2.HOME,
                screenStack,
                interactor as JobDetailsTracker,
                interactor as ViewResetListener
            ).router()
        // Published on every build, so rebuilding the screen emits the new interactor to existing
        // subscribers.
        savedLanesRelay.accept(Optional.of(savedLanesRouter.interactor))

        return savedLanesRouter
    }

    /**
     * Unlike the stack screens, the modal router is built and attached right away, not lazily by a
     * screen factory.
     */
    open fun showSavedLanesModal(
        type: SaveLaneMode,
        searchJobFilter: SearchJobFilter,
        savedSearchName: String,
        searchFilterMetadata: SearchFilterMetadata
    ) {
        savedLanesModalRouter =
            scope.createSavedLanesModalScope(
                type,
                Optional.absent(),
                searchJobFilter,
                savedSearchName,
                true,
                searchFilterMetadata,
                PageContextV2.HOME,
                interactor as SavedLanesModalInteractor.SavedLanesModalListener
            )
                .router()
        savedLanesModalRouter?.let { attachChild(it) }
    }

    /**
     * Only detaches when a modal is tracked, then forgets it so a second call does nothing.
     */
    open fun hideSavedLanesModal() {
        savedLanesModalRouter?.let {
            detachChild(it)
            savedLanesModalRouter = null
        }
    }

    /**
     * Slides in from the end edge, unlike the bottom-entering search and lanes screens.
     */
    open fun showSavedSearch(card: SavedSearchCard) {
        val entries = ScreenStacks.provideFactory().routerFactory(
            ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
                createSavedSearchRouter(card, parentViewGroup)
            }
        )
            .parent(this)
            .transition(Transitions.enterEnd())
            .build()
        savedSearchScreen = entries
        screenStack.push(entries)
    }

    private fun createSavedSearchRouter(card: SavedSearchCard, parentViewGroup: ViewGroup) = scope.createSavedLanesContainerScope(
        parentViewGroup,
        Optional.of(PageContextV2.HOME),
        card,
        interactor as SavedLaneResultsInteractor.SavedLaneResultsListener,
        screenStack,
        interactor as JobDetailsTracker
    ).buildRouter()

    /**
     * Pops the top entry, whichever it is, so it removes the saved search screen only when that
     * screen is still on top.
     */
    open fun hideSavedSearch() {
        if (null != savedSearchScreen) {
            screenStack.pop()
            savedSearchScreen = null
        }
    }

    /**
     * Page context and booking channel are captured now, and the router is created from them when
     * the screen is built.
     */
    open fun showJobDetails(jobDetailsContext: JobDetails2, pageContext: PageContextV2, bookingChannel: BookingChannel) {
        val entries = ScreenStacks.provideFactory().routerFactory(ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
            createJobDetailsRouter(
                jobDetailsContext,
                pageContext,
                bookingChannel,
                parentViewGroup
            )
        })
            .parent(this)
            .transition(Transitions.enterEnd())
            .build()
        jobDetailsScreen = entries
        screenStack.push(entries)
    }

    private fun createJobDetailsRouter(jobDetailsContext: JobDetails2, pageContext: PageContextV2, bookingChannel: BookingChannel, parentViewGroup: ViewGroup): ViewRouter<*, *> {
        val jobDetailsRouter =
            scope.createJobDetailsScopeForCurrentJob(
                parentViewGroup,
                jobDetailsContext,
                pageContext,
                bookingChannel,
                screenStack,
                interactor as JobDetailsTracker,
                interactor as ViewResetListener
            ).getJobDetailsRouter()
        // Both job details relays get the same interactor in this order, so each observe method
        // sees it as soon as the router exists.
        jobDetailsRelay.accept(Optional.of(jobDetailsRouter.interactor))
        jobDetailsStateRelay.accept(Optional.of(jobDetailsRouter.interactor))

        return jobDetailsRouter
    }

    /**
     * The dependencies object is built at call time, while the router that uses it is built later
     * by the factory.
     */
    open fun showSimilarProducts(getSimilarProductsFeedContext: GetSimilarProductsFeedContext?, productUUID: UUID, detailsType: DetailsType) {
        val similarProductsDependencies =
            SimilarProductsDependencies(productUUID, detailsType, getSimilarProductsFeedContext)
        val entries = ScreenStacks.provideFactory().routerFactory(ViewRouterScreen.ViewRouterFactory { parentViewGroup ->
            createSimilarProductsRouter(
                similarProductsDependencies,
                parentViewGroup
            )
        })
            .parent(this)
            .transition(Transitions.enterEnd())
            .build()
        similarProductsScreen = entries
        screenStack.push(entries)
    }

    private fun createSimilarProductsRouter(dependencies: SimilarProductsDependencies, parentViewGroup: ViewGroup): ViewRouter<*, *> {
        val similarProductsRouter =
            scope.createSimilarProductsScope(
                parentViewGroup,
                interactor as SimilarProductsInteractor.SimilarProductsListener,
                dependencies,
                interactor as JobDetailsTracker
            ).getRouter()
        // Published on every build, so observers of observeSimilarProductsRouter always get the
        // newest interactor.
        similarProductsRelay.accept(Optional.of(similarProductsRouter.interactor))

        return similarProductsRouter
    }

    /**
     * Like hideSavedSearch, it pops the top entry only while a similar products screen is tracked.
     */
    open fun hideSimilarProducts() {
        if (null != similarProductsScreen) {
            similarProductsScreen = null
            screenStack.pop()
        }
    }

    /**
     * Builds ScreenEntries directly from an anonymous ViewRouterScreen owned by this router
     * instead of the router factory, and attaches them through fullScreenLauncher.
     */
    open fun showTrailerPoolEducation(trailerPoolType: TrailerPoolType) {
        val entries = ScreenEntries.create(
            object : ViewRouterScreen(this) {
                override fun buildRouter(parentView: ViewGroup): ViewRouter<*, *> {
                    val trailerPoolEducationRouter =
                        scope.createTrailerPoolEducationScope(
                            parentView,
                            trailerPoolType,
                            interactor as TrailerPoolEducationInteractor.InteractorListener
                        ).buildRouter()
                    // fromNullable makes a null interactor come out as absent instead of throwing.
                    trailerPoolRelay.accept(
                        Optional.fromNullable(
                            trailerPoolEducationRouter.interactor
                        )
                    )
                    return trailerPoolEducationRouter
                }
            },
            Transitions.enterBottom()
        )
            .build()
        trailerPoolScreen = entries
        fullScreenLauncher.attach(entries)
    }

    /**
     * Does nothing unless the education screen is tracked, then detaches it and clears the field.
     */
    open fun hideTrailerPoolEducation() {
        trailerPoolScreen?.let {
            fullScreenLauncher.detach(it)
            trailerPoolScreen = null
        }
    }

    /**
     * Any string is parsed into a VIEW intent, and which activity opens it is left to the system.
     */
    open fun openUrl(url: String) {
        activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * hide() gives callers a read-only Observable, so only this router can push values; new
     * subscribers first get the latest value, which is absent until the screen is built.
     */
    open fun observeSavedLanesRouter(): Observable<Optional<SavedLaneScope>> = savedLanesRelay.hide()

    open fun observeJobDetailsRouter(): Observable<Optional<ProductDetailsFactory>> = jobDetailsRelay.hide()

    open fun observeSimilarProductsRouter(): Observable<Optional<SimilarProductsFeed>> =
        similarProductsRelay.hide()

    open fun observeJobDetailsState(): Observable<Optional<WaypointDetailsScope2>> =
        jobDetailsStateRelay.hide()

    open fun observeTrailerPoolRouter(): Observable<Optional<TrailerPoolDetailsScope>> =
        trailerPoolRelay.hide()

    /**
     * Public entry point that delegates to attachChild, so code holding this router can attach
     * child routers.
     */
    open fun attachChildRouter(childRouter: Router<*>) = attachChild(childRouter)

    /**
     * Public counterpart that delegates to detachChild for routers attached through
     * attachChildRouter.
     */
    open fun detachChildRouter(childRouter: Router<*>) = detachChild(childRouter)
}
