/*
 * Simplifies three kinds of map features during active navigation: building numbers, points of
 * interest and road furniture, each behind its own cached navigation parameter. Each enabled
 * feature gets its own Rx pipeline. The pipeline turns the navigation mode, camera-move reasons,
 * distance or a hidden flag into one boolean, drops repeats and writes a matching override into
 * the map's feature overrides. Every pipeline is bound to the navigation scope and resets its
 * override to null on disposal. All three edit one shared feature-override object through
 * read-modify-write, so each changes only its own field.
 */
package navigation.mapfeatures

import android.content.Context
import bna.g_2
import boe.h_2
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.ai_2
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.android.map.AddressOverride
import com.zalrilix.android.map.FeatureVisibility
import com.zalrilix.android.map.MapDelegate
import com.zalrilix.android.map.PointOfInterestOverride
import com.zalrilix.android.map.RoadFurnitureOverride
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationMode
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.rx2.java.Transformers
import com.zalrilix.rx_map.core.RxMapApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.navigation2.ItemsSource
import app.navigation.alert.NavigationStateObserver
import app.rx.RxTransforms

class MapFeatureController(
    context: Context,
    mapApiStream: Observable<Optional<NavigationMapComponents>>,
    navigationManager: NavigationScreen,
    private val navigationModeFlow: ItemsSource,
    private val navigationParameters: NavigationParameters
) : NavigationStateObserver(
        context,
        mapApiStream,
        navigationManager
    ) {
    /**
     * Read once at construction; the nullable cast means settings can return null.
     */
    private val activityContext =
        ai_2.a.b().a() as
                g_2?
    private val isAndroidAutoEnabled =
        navigationParameters.androidAutoEnabled().getCachedValue() as Boolean

    override val settings: g_2?
        get() = activityContext

    /**
     * Each parameter is read at activation, so a feature stays off for the whole session if its
     * parameter is false here, and no pipeline or override is created for it.
     */
    override fun onNavigationActive(
        mapApi: NavigationMapComponents,
        navigationManager: NavigationScreen,
        activityContext: Context,
        workerScope: WorkerScopeProvider,
        navigationScope: Completable
    ) {

        val hideBuildingNumber = navigationParameters.hideBuildingNumberEnabled().getCachedValue() as Boolean
        if (hideBuildingNumber) {
            bindBuildingNumber(
                navigationManager,
                mapApi.rxMapProvider,
                navigationScope,
                mapApi.mapView
            )
        }

        val showOnlyImportantPointOfInterest =
            navigationParameters.importantPointOfInterestOnlyEnabled().getCachedValue() as Boolean
        if (showOnlyImportantPointOfInterest) {
            bindPointOfInterest(
                navigationManager,
                mapApi.rxMapProvider,
                navigationScope,
                mapApi.mapView
            )
        }

        val hideRoadFurniture = navigationParameters.hideRoadFurnitureEnabled().getCachedValue() as Boolean
        if (hideRoadFurniture) {
            bindRoadFurniture(navigationManager, navigationScope, mapApi.mapView)
        }
    }

    private fun bindBuildingNumber(
        navigationManager: NavigationScreen,
        rxMapApi: RxMapApi,
        scopeProvider: Completable,
        map: MapDelegate
    ) {
        // The mode source depends on the Android Auto parameter at the time of this call.
        val navigationModeStream = navigationModeStream(
            navigationManager
        )
        // Seeded so the combined stream emits before the first camera move.
        val mapMoveObserver = rxMapApi.cameraMoveReasons().startWith(
            -1
        )
        // With startWith seeding only the camera stream, the combined stream also waits for the
        // first distance and mode values before it emits.
        val locationManagerObserver =
            navigationManager.distance().compose(
                Transformers.a()
            )

        // distinctUntilChanged keeps repeated true or false results from rewriting the overrides;
        // the flag and a main-thread observeOn block are handed to composeIf.
        RxTransforms.composeIf(
            Observable.combineLatest(
                navigationModeStream,
                mapMoveObserver,
                locationManagerObserver
            ) { navigationMode: NavigationMode, cameraMoveReason: Int, distance: Int ->
                shouldHideBuildingNumber(
                    navigationMode,
                    cameraMoveReason,
                    distance
                )
            }.distinctUntilChanged(),
            isAndroidAutoEnabled
        ) { observeOn(AndroidSchedulers.mainThread()) }
            // Clears the override once the subscription ends.
            .doOnDispose { map.applyAddressOverride() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                Consumer<Boolean> { b: Boolean ->
                    map.applyAddressOverride(
                        if (b) AddressOverride.create(FeatureVisibility.HIDDEN) else null
                    )
                }
            )
    }

    /**
     * Same shape as the building-number pipeline but without distance: true applies the
     * important-only override and false clears it.
     */
    private fun bindPointOfInterest(
        navigationManager: NavigationScreen,
        rxMapApi: RxMapApi,
        scopeProvider: Completable,
        map: MapDelegate
    ) {
        val navigationModeStream = navigationModeStream(
            navigationManager
        )
        // Seeded with -1 for the same reason as above, so the POI state is computed before any
        // camera move.
        val mapMoveObserver = rxMapApi.cameraMoveReasons().startWith(
            -1
        )

        RxTransforms.composeIf(
            Observable.combineLatest(
                navigationModeStream,
                mapMoveObserver,
                { navigationMode: NavigationMode, cameraMoveReason: Int ->
                    shouldShowOnlyImportantPointOfInterest(
                        navigationMode,
                        cameraMoveReason
                    )
                }
            ).distinctUntilChanged(),
            isAndroidAutoEnabled
        ) { observeOn(AndroidSchedulers.mainThread()) }
            .doOnDispose { map.applyPoiOverride() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                Consumer<Boolean> { visible: Boolean ->
                    map.applyPoiOverride(
                        if (visible) PointOfInterestOverride.createIncludingImportantOnly() else null
                    )
                }
            )
    }

    /**
     * Driven directly by the navigation screen's own stream; a true value applies the exclude-all
     * override and false clears it.
     */
    private fun bindRoadFurniture(
        navigationManager: NavigationScreen,
        scopeProvider: Completable,
        map: MapDelegate
    ) {
        RxTransforms.composeIf(
            navigationManager.roadFurnitureHidden().distinctUntilChanged(),
            isAndroidAutoEnabled
        ) { observeOn(AndroidSchedulers.mainThread()) }
            .doOnDispose { map.applyRoadFurnitureOverride() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                Consumer<Boolean> { visible: Boolean ->

                    map.applyRoadFurnitureOverride(
                        if (visible)
                            RoadFurnitureOverride.createExcludingAllRoadFurnitures() else null
                    )
                }
            )
    }

    /**
     * Reads the Android Auto parameter again on each call instead of using the captured field.
     * When it is true, modes come from the items source; otherwise they come from the navigation
     * screen's mode stream.
     */
    private fun navigationModeStream(
        navigationManager: NavigationScreen
    ): Observable<NavigationMode> {
        val androidAutoEnabled = navigationParameters.androidAutoEnabled().getCachedValue() as Boolean
        if (androidAutoEnabled) {
            return boi.g_2.a(h_2.b(navigationModeFlow.getItems()))
        } else {
            return navigationManager.navigationMode().compose(
                Transformers.a()
            )
        }
    }

    /**
     * Hides numbers only in FOLLOWING mode with a camera-move reason other than 1. For example,
     * FOLLOWING, reason -1 (the seed), distance 600 and threshold 500 give true; reason 1 gives
     * false at any distance.
     */
    private fun shouldHideBuildingNumber(
        navigationMode: NavigationMode,
        cameraMoveReason: Int,
        distance: Int
    ): Boolean {
        return if (navigationMode == NavigationMode.FOLLOWING && cameraMoveReason != 1) {
            val threshold =
                navigationParameters.hideBuildingNumberDistanceThreshold().getCachedValue() as Long
            // Strictly greater: a distance equal to the threshold keeps numbers visible.
            distance > threshold
        } else {
            false
        }
    }

    /**
     * Same mode and camera gate as building numbers, with no distance threshold.
     */
    private fun shouldShowOnlyImportantPointOfInterest(
        navigationMode: NavigationMode,
        cameraMoveReason: Int
    ): Boolean {
        return navigationMode == NavigationMode.FOLLOWING && cameraMoveReason != 1
    }

    /**
     * Rebuilds from the current overrides and replaces only the address field, so POI and
     * road-furniture overrides set by the other pipelines survive; the null default clears the
     * field on disposal.
     */
    private fun MapDelegate.applyAddressOverride(addressOverride: AddressOverride? = null) {
        val featureOverrides = getFeatureOverrides().toBuilder().addressOverride(addressOverride).build()
        setFeatureOverrides(featureOverrides)
    }

    /**
     * Same read-modify-write as the address override, touching only the POI field.
     */
    private fun MapDelegate.applyPoiOverride(pointOfInterestOverride: PointOfInterestOverride? = null) {
        val featureOverrides = getFeatureOverrides().toBuilder().pointOfInterestOverride(
            pointOfInterestOverride
        ).build()
        setFeatureOverrides(featureOverrides)
    }

    /**
     * Same read-modify-write, touching only the road-furniture field.
     */
    private fun MapDelegate.applyRoadFurnitureOverride(
        roadFurnitureOverride: RoadFurnitureOverride? = null
    ) {
        val featureOverrides = getFeatureOverrides().toBuilder().roadFurnitureOverride(
            roadFurnitureOverride
        ).build()
        setFeatureOverrides(featureOverrides)
    }
}
