package app.seldabex.warning

import android.content.Context
import app.navigation.alert.NavigationStateObserver
import com.zalrilix.presidio.freight.R
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.platform.analytics.libraries.common.navigation.NavigationSeldaBexWarningImpressionEnum
import com.uber.platform.analytics.libraries.common.navigation.NavigationSeldaBexWarningImpressionEvent
import com.uber.platform.analytics.libraries.common.navigation.NavigationSeldaBexWarningImpressionEventPayload
import com.uber.rib.core.WorkerScopeProvider
import com.uber.xplorer.model.AverageSeldaBex
import com.uber.xplorer.model.EndAverageSeldaBex
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.nav.WarningView
import com.zalrilix.android.nav.NavigationRouteState
import com.zalrilix.navigation.NavigationButtonsPresenter
import com.zalrilix.navigation.NavigationDataSource
import com.zalrilix.navigation.NavigationManager
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationRoute
import com.zalrilix.rx2.java.Combiners
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter for average speed camera warning.
 *
 * Shows the warning while the first average speed camera on the active route
 * is an [EndAverageSeldaBex], and hides it otherwise.
 */
class SeldaBexWarningPresenter(
    context: Context,
    mapApiStream: Observable<Optional<NavigationMapComponents>>,
    navigationManager: NavigationManager,
    private val presidioAnalytics: AnalyticsTracker,
    private val navigationButtonsProviderStream: Observable<Optional<NavigationButtonsPresenter>>,
    private val warningView: WarningView,
) : NavigationStateObserver(
    context,
    mapApiStream,
    navigationManager
) {

    /**
     * Guards the add and remove calls so the view is never added twice or removed when absent, and
     * impressions are tracked only on real transitions.
     */
    private var warningShown = false

    override fun onNavigationActive(
        navigationMapApi: NavigationMapComponents,
        navigationManager: NavigationManager,
        context: Context,
        lifecycle: WorkerScopeProvider,
        navigationScope: Completable
    ) {
        // Runs before binding so the view already has its icon and message when the first emission
        // adds it.
        configureWarningView(context)
        bindSpeedCameras(navigationManager, navigationScope)
    }

    private fun configureWarningView(context: Context) {
        warningView.setIcon(PlatformIcon.VIDEO_CAMERA_2)
        warningView.setLineCount(2)
        
        val message = context.resources.getString(
            R.string.average_speed_camera_zone_korean
        )
        warningView.setMessage(message)
    }

    /**
     * Shows or hides the warning whenever the navigation buttons or the end camera state change,
     * and hides it again once the navigation scope completes.
     */
    private fun bindSpeedCameras(
        navigationManager: NavigationManager,
        navigationScope: Completable
    ) {
        // Emits only after buttons and route data have each emitted once. Empty button optionals
        // are dropped, so the last present buttons stay paired with later camera states. Results
        // move to the main thread before views are touched.
        Observable.combineLatest(
            navigationButtonsProviderStream.compose(Transformers.filterAndUnwrapOptional()),
            getEndCameraStream(navigationManager),
            Combiners.toPair()
        ).observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(navigationScope))
        .subscribe(
            Combiners.unpack { buttons: NavigationButtonsPresenter, hasEndCamera: Boolean ->
                if (hasEndCamera) {
                    showWarning(buttons)
                } else {
                    hideWarning(buttons)
                }

                navigationScope.c { hideWarning(buttons) }.cE_()
            }
        )
    }

    private fun showWarning(buttons: NavigationButtonsPresenter) {
        if (!warningShown) {
            buttons.addWarningView(warningView)
            // Logs visible=true once per hidden-to-shown transition, and hideWarning logs the
            // matching false.
            trackImpression(true)
            warningShown = true
        }
    }

    private fun hideWarning(buttons: NavigationButtonsPresenter) {
        if (warningShown) {
            buttons.removeWarningView()
            trackImpression(false)
            warningShown = false
        }
    }

    /** Obtains the current active route from the navigation stream. */
    private fun getActiveRouteStream(
        navigationManager: NavigationDataSource
    ): Observable<NavigationRouteState> {
        // Empty route info is skipped, so nothing is emitted until a route exists.
        return navigationManager.routeInfo
            .compose(Transformers.filterAndUnwrapOptional())
            .map(ActiveRouteSelector::selectActiveRoute)
    }

    /**
     * Creates a stream that emits, without repeats, whether the first average speed camera
     * on the active route is an EndAverageSeldaBex.
     */
    private fun getEndCameraStream(
        navigationManager: NavigationDataSource
    ): Observable<Boolean> {
        // Each route state yields exactly one Boolean, so flatMap turns one route update into one
        // value. distinctUntilChanged then drops route updates that keep the same answer.
        return getActiveRouteStream(navigationManager)
            .flatMap(EndCameraDetector::hasEndCamera)
            .distinctUntilChanged()
    }

    private fun trackImpression(visible: Boolean) {
        presidioAnalytics.track(
            NavigationSeldaBexWarningImpressionEvent(
                NavigationSeldaBexWarningImpressionEnum.ID_B31457AD_9515,
                payload = NavigationSeldaBexWarningImpressionEventPayload(visible)
            )
        )
    }

    /**
     * Determines which route is currently active from the list of available routes.
     */
    private object ActiveRouteSelector {
        /**
         * Selects the route at the active route index.
         */
        fun selectActiveRoute(route: NavigationRoute): NavigationRouteState {
            // The active index must lie within steps, or this access throws.
            return route.steps[route.activeRouteIndex()]
        }
    }

    /**
     * Detects whether a route's cameras start with an end camera.
     *
     * Only average speed cameras are considered; the first of them decides the result,
     * and a route without any yields false.
     */
    private object EndCameraDetector {
        /** Checks whether the first average speed camera of the route is an EndAverageSeldaBex. */
        fun hasEndCamera(navigationRouteState: NavigationRouteState): ObservableSource<out Boolean> {
            // Cameras are checked in list order. first(false) stops at the first average speed
            // camera, and a route with none emits false instead of completing empty.
            return Observable.fromIterable(navigationRouteState.cameras)
                .ofType(AverageSeldaBex::class.java)
                .map(EndCameraFilter::isEndCamera)
                .first(false)
                .toObservable()
        }
    }

    /**
     * Identifies end camera instances.
     */
    private object EndCameraFilter {
        /** Checks if camera is an EndAverageSeldaBex. */
        fun isEndCamera(camera: AverageSeldaBex): Boolean {
            return camera is EndAverageSeldaBex
        }
    }
}
