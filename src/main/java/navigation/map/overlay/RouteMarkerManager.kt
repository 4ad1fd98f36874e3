/*
 * Shows, hides and diffs route markers on the navigation map as routes, marker data, placement
 * settings and the camera change. When navigation becomes active it creates a marker management
 * scope and registers avoidables with it: the puck location, the map padding and one polyline per
 * route. It then starts one pipeline that combines route information, marker metadata, the
 * placement factory and a camera-move trigger, and samples the latest idle projection and
 * location. Each result is grouped by marker type and compared with the previously stored set, so
 * only changed markers are added or removed, with analytics logged when enabled. Three maps hold
 * this state and are emptied whenever markers are hidden or the pipeline ends.
 */
package navigation.map.overlay

import android.content.Context
import app.mapmarker2.MapMarker
import app.navigation.alert.NavigationStateObserver
import app.navigation2.ItemsSource
import boe.h_2
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.android.location.UberLocation
import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.Projection
import com.zalrilix.android.nav.CornerPaddingStore
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.RouteIconMarkerSize
import com.zalrilix.map_marker_management.MarkerManagementScope
import com.zalrilix.navigation.CameraMode
import com.zalrilix.navigation.NavigationAnalyticsLogger
import com.zalrilix.navigation.NavigationDataSource
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationRoute
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.rx2.java.Transformers
import com.zalrilix.rx_map.core.RxMapApi
import com.uber.autodispose.autoDispose
import com.uber.platform.analytics.libraries.common.navigation.NavigationMarkerSize
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerPayload
import com.uber.rib.core.WorkerScopeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asObservable
import map.avoidable.PolylineAvoidable
import map.features.MapFeature
import map.features.RouteMarkerListener
import map.features.RouteMarkerMetadata
import route.marker.factory.RouteMarkerFactory
import route.marker.stream.NavigationMapRouteMarkerPlacementManagerStream
import route.marker.stream.NavigationRouteMarkerStream
import route.marker.util.RouteLocationHelper
import route.marker.util.RoutesInformationObserver

/**
 * Manages route markers on the map during navigation
 */
class RouteMarkerManager(
  private val context: Context,
  private val mapApiStream: Observable<Optional<NavigationMapComponents>>,
  private val navigationManager: NavigationScreen,
  private val mapPaddingManager: CornerPaddingStore,
  private val navigationModeFlow: ItemsSource,
  private val navigationRouteMarkerStream: NavigationRouteMarkerStream,
  private val navigationMapRouteMarkerPlacementManagerStream: NavigationMapRouteMarkerPlacementManagerStream,
  private val navigationAnalytics: NavigationAnalyticsLogger,
  private val navigationParameters: NavigationParameters
) : NavigationStateObserver(context, mapApiStream, navigationManager) {

  /**
   * Scope created for each active navigation session; it is null outside one, so every use goes
   * through a safe call and does nothing then.
   */
  private var mapMarkerManager: MarkerManagementScope? = null
  /**
   * Last stored metadata set for each marker type; storeRouteMarkers never keeps an empty set, so
   * a key present means markers were stored for that type.
   */
  private val routeMarkersByRoute = mutableMapOf<MapFeature, Set<RouteMarkerMetadata>>()
  /**
   * Polyline avoidables keyed by route UUID, so each route's avoidable is added to the scope only
   * once until the maps are cleared.
   */
  private val routeMarkerStyles = mutableMapOf<String, PolylineAvoidable>()
  /**
   * Links each metadata entry to its map marker; passed to the factory when markers are created,
   * then read to wire selection handling and to find markers to remove.
   */
  private val markersByRouteMarker = mutableMapOf<RouteMarkerMetadata, MapMarker>()

  // Emits whenever the camera moves with marker placement enabled, so markers are placed again
  val visibilityRelay: BehaviorRelay<Unit> = BehaviorRelay.createDefault(Unit)
  /**
   * Receives throttled puck locations from subscribeLocation and is registered as an avoidable
   * there.
   */
  private val puckLocationProvider = PuckLocationProvider(context, 100)
  /**
   * Gets its padding from subscribePadding and is registered as an avoidable in
   * onNavigationActive.
   */
  private val mapPaddingProvider = MapPaddingProvider(2)
  private val mapMarkerFactory = MapMarkerFactory(context, navigationParameters)

  override fun onNavigationActive(
    mapApi: NavigationMapComponents,
    navigationManager: NavigationScreen,
    activityContext: Context,
    workerScope: WorkerScopeProvider,
    navigationScope: Completable
  ) {
    // Drops any state left from an earlier session before the new scope is created.
    clearAll()
    mapMarkerManager = mapApi.markerManager().create(activityContext, workerScope, navigationScope)
    // Both casts to NavigationDataSource require the screen to also implement that type.
    subscribeLocation(navigationManager as NavigationDataSource, navigationScope, mapMarkerManager)
    mapMarkerManager?.addAvoidable(mapPaddingProvider)
    subscribeCamera(mapApi.rxMapProvider(), navigationScope)
    subscribePadding(navigationScope)

    // combineLatest emits on any input change, but withLatestFrom drops emissions until
    // cameraIdles and currentLocation have each emitted once. Results with no routes or no markers
    // hide everything and stop at the filter. The rest are built on the computation thread, and
    // distinctUntilChanged uses data class equality to skip identical marker sets.
    combineRouteState(navigationManager as NavigationDataSource)
      .withLatestFrom(
        mapApi.rxMapProvider().cameraIdles().observeOn(AndroidSchedulers.mainThread()),
        navigationManager.currentLocation(),
        {  itemOne: RouteMarkerDataHolder,
          itemTwo: Projection,
          itemThree: Optional<UberLocation>
          -> RouteDataHolder(itemOne, itemTwo, itemThree) }
      )
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { dataHolder -> hideMarkers(!(dataHolder.routeMapMarkerDataHolder.optionalRoutesInformation.isPresent && dataHolder.routeMapMarkerDataHolder.navigationMarker.isNotEmpty())) }
      .filter { dataHolder -> dataHolder.routeMapMarkerDataHolder.optionalRoutesInformation.isPresent && dataHolder.routeMapMarkerDataHolder.navigationMarker.isNotEmpty() }
      .observeOn(Schedulers.computation())
      .map { buildMarkerDataHolder(it) }
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally { clearOnDetach() }
      .autoDispose(navigationScope)
      .subscribe { dataHolder ->
        val routeMarkers = dataHolder.routeMarkersData.groupBy { it.routeMarkerType }
        // Types that vanished from the new result are removed first, because the loop below only
        // visits types that are still present.
        removeStaleMarkers(routeMarkers)
        // Example: type T stored {A, B} and now gets {B, C}; A is removed, and C is shown unless
        // the traversal filter drops it.
        routeMarkers.forEach { entry ->
          handleRouteUpdate(
            dataHolder.routesInformation,
            entry.key,
            entry.value,
            navigationScope,
            dataHolder.currentLocation
          )
        }
      }
  }

  /**
   * Runs from doFinally when the pipeline completes, errors or is disposed with the scope. After
   * it, scope calls do nothing until the next onNavigationActive.
   */
  private fun clearOnDetach() {
    clearAll()
    mapMarkerManager?.clear()
    mapMarkerManager = null
  }

  private fun subscribeLocation(
    navigationManager: NavigationDataSource,
    navigationScope: Completable,
    mapMarkerManager: MarkerManagementScope?
  ) {
    // Locations are dropped until a camera mode has arrived, then limited to at most one per
    // second, always keeping the latest.
    navigationManager
      .currentLocation()
      .compose(Transformers.filterAndGet())
      .withLatestFrom(observeRouteInfo(navigationManager), { location: UberLocation, cameraMode: CameraMode -> Pair(location, cameraMode) })
      .throttleLatest(1, TimeUnit.SECONDS)
      .autoDispose(navigationScope)
      .subscribe { (location, cameraMode) ->
        puckLocationProvider.updateLocation(location.uberLatLng, cameraMode)
      }
    // Registers the puck avoidable with the scope passed in, which is the newly created one.
    mapMarkerManager?.addAvoidable(puckLocationProvider)
  }

  private fun observeRouteInfo(navigationManager: NavigationDataSource): Observable<CameraMode> {
    // The flag's cached value is read on each call, so it picks the camera mode source when the
    // subscription is built.
    return if (navigationParameters.useNavigationModeFlow().cachedValue) {
      h_2.b(navigationModeFlow.a()).asObservable()
    } else {
      navigationManager.mode().compose(Transformers.filterAndGet())
    }
  }

  /**
   * Each source skips repeated values, but the relay does not, so every accept re-runs the
   * pipeline with the latest idle projection. Its default value lets combineLatest start without
   * waiting for a camera move.
   */
  private fun combineRouteState(navigationManager: NavigationDataSource): Observable<RouteMarkerDataHolder> {
    val routesInformationObservable = RoutesInformationObserver
      .observeRoutesInformation(navigationManager)
      .distinctUntilChanged()
    val dataSourceObservable = navigationRouteMarkerStream
      .routeMarkers()
      .distinctUntilChanged()
    val markerPlacementObservable = navigationMapRouteMarkerPlacementManagerStream
      .placementManager()
      .distinctUntilChanged()
    val cameraVisibleObservable = visibilityRelay.hide()
    return Observable.combineLatest(
      routesInformationObservable,
      dataSourceObservable,
      markerPlacementObservable,
      cameraVisibleObservable,
      { optionalRoutesInformation,
        routeMarkers,
        markerPlacementManager,
        _
        -> RouteMarkerDataHolder(routeMarkers, optionalRoutesInformation, markerPlacementManager) })
  }

  /**
   * get() is only reached after the filter has checked that route information is present; the
   * active route comes from activeRouteIndex.
   */
  private fun buildMarkerDataHolder(routeDataHolder: RouteDataHolder): MarkerDataHolder {
    val routesInfo = routeDataHolder.routeMapMarkerDataHolder.optionalRoutesInformation.get()
    val placementManager = routeDataHolder.routeMapMarkerDataHolder.markerPlacementManager
    val mapMarkers = placementManager.buildMarkers(
      routesInfo.routes(),
      routesInfo.routes()[routesInfo.activeRouteIndex()],
      routeDataHolder.projection,
      routeDataHolder.routeMapMarkerDataHolder.navigationMarker,
    )
    return MarkerDataHolder(routesInfo, mapMarkers, routeDataHolder.currentLocation)
  }

  /**
   * Clearing the maps as well as the scope makes every marker count as new the next time markers
   * are available, so all are added again.
   */
  private fun hideMarkers(shouldHide: Boolean) {
    if (shouldHide) {
      clearAll()
      mapMarkerManager?.clear()
    }
  }

  private fun clearAll() {
    routeMarkersByRoute.clear()
    markersByRouteMarker.clear()
    routeMarkerStyles.clear()
  }

  /**
   * throttleLatest passes the first position at once, then at most one per second, keeping the
   * latest.
   */
  private fun cameraStream(mapApiProvider: RxMapApi): Observable<CameraPosition> {
    return mapApiProvider
      .cameraPositions()
      .distinctUntilChanged()
      .throttleLatest(1, TimeUnit.SECONDS)
  }

  /**
   * Camera positions are dropped until the placement factory has emitted, and trigger a placement
   * pass only while it reports itself enabled.
   */
  private fun subscribeCamera(mapApiProvider: RxMapApi, navigationScope: Completable) {
    cameraStream(mapApiProvider)
      .withLatestFrom(
        navigationMapRouteMarkerPlacementManagerStream.placementManager(),
        { _, placementData -> placementData }
      )
      .filter { markerPlacementManager -> markerPlacementManager.isEnabled }
      .autoDispose(navigationScope)
      .subscribe {
        visibilityRelay.accept(Unit)
      }
  }

  /**
   * Waits for all three sources, then pushes every padding change to both the factory and the
   * padding avoidable.
   */
  private fun subscribePadding(navigationScope: Completable) {
    Observable.combineLatest(
      mapPaddingManager.getMapPaddings(),
      mapPaddingManager.getCornerPaddings(),
      navigationMapRouteMarkerPlacementManagerStream.placementManager(),
      { a, b, c ->
        Triple(a, b, c)
      }
    )
      .autoDispose(navigationScope)
      .subscribe { (paddings, cornerPaddings, markerData) ->
        markerData.updateMapPadding(paddings, cornerPaddings)
        mapPaddingProvider.setPadding(paddings, cornerPaddings)
      }
  }

  /**
   * A type with no stored set starts from an empty previous set, so all of its markers count as
   * added.
   */
  private fun handleRouteUpdate(
    routesInformation: NavigationRoute,
    routeMarkerType: MapFeature,
    routeMarkers: List<RouteMarkerMetadata>,
    navigationScope: Completable,
    currentLocation: Optional<UberLocation>
  ) {
    val currentMarkers = routeMarkers.toSet()
    val previousMarkers = routeMarkersByRoute[routeMarkerType]?.toSet() ?: emptySet()
    diffRouteMarkers(currentMarkers, previousMarkers, navigationScope, routeMarkerType, routesInformation, currentLocation)
  }

  private fun diffRouteMarkers(
    currentMarkers: Set<RouteMarkerMetadata>,
    previousMarkers: Set<RouteMarkerMetadata>,
    navigationScope: Completable,
    routeMarkerType: MapFeature,
    routesInformation: NavigationRoute,
    currentLocation: Optional<UberLocation>
  ) {
    // Maps each route UUID to its position in the route list for analytics; if two routes share a
    // UUID, the later index wins.
    val routeIndices = routesInformation.routes().mapIndexed { index, navigationRoute ->
      navigationRoute.routeUUID() to index
    }.toMap()

    // Markers in the previous set but not in the current one are removed, then logged.
    previousMarkers.filter { it !in currentMarkers }
      .takeIf { it.isNotEmpty() }?.let {
        removeMarkers(it)
        updateRouteMarkerSelection(routesInformation, it, routeIndices)
      }

    // Markers new since the last update pass the traversal filter before being shown.
    filterMarkersInView(
      currentLocation,
      currentMarkers.filter { it !in previousMarkers },
      navigationParameters.routeMarkerTriggerRadius().cachedValue
    )
      .takeIf { it.isNotEmpty() }
      ?.let { candidates ->
        showMarkers(candidates, navigationScope, routesInformation)
        // Route polylines are registered only when at least one marker is shown.
        addRouteMarkers(routesInformation)
        updateRouteMarkerDisplay(routesInformation, candidates, routeIndices)
      }

    // Stores the full current set, including markers dropped by the traversal filter. Such a
    // marker then counts as previous and is not offered again while it stays in the set.
    storeRouteMarkers(currentMarkers, routeMarkerType)
  }

  private fun filterMarkersInView(
    currentLocation: Optional<UberLocation>,
    markerCandidates: List<RouteMarkerMetadata>,
    markerTriggerRadius: Double
  ): List<RouteMarkerMetadata> {
    // A marker is kept unless it is flagged for removal after traversal and the helper reports it
    // inside the trigger radius; with the flag off or no location, all candidates pass.
    return if (navigationParameters.removeTraversedRouteMarkers().cachedValue && currentLocation.isPresent) {
      markerCandidates.filter { marker ->
        !marker.removeMarkerAfterTraversed || !RouteLocationHelper.shouldRemoveMarker(
          marker,
          currentLocation.get(),
          markerTriggerRadius
        )
      }
    } else {
      markerCandidates
    }
  }

  /**
   * For each stored type missing from the new grouping, its markers are removed and its entry is
   * dropped.
   */
  private fun removeStaleMarkers(updatedRouteMarkerTypes: Map<MapFeature, List<RouteMarkerMetadata>>) {
    routeMarkersByRoute.keys.filter { it !in updatedRouteMarkerTypes.keys }.forEach {
      routeMarkersByRoute[it]?.let { routeMarkerData ->
        removeMarkers(routeMarkerData.toList())
        storeRouteMarkers(emptySet(), it)
      }
    }
  }

  private fun addRouteMarkers(routesInformation: NavigationRoute) {
    // Only routes with no stored polyline get one; the first argument depends on the polyline
    // avoidance flag.
    routesInformation.routes().filter { it.routeUUID() !in routeMarkerStyles }
      .forEach { route ->
        PolylineAvoidable(
          if (navigationParameters.routePolylineAvoidanceEnabled().cachedValue) 1 else 0,
          route.remainingPoints
        ).apply {
          routeMarkerStyles[route.routeUUID()] = this
          mapMarkerManager?.addAvoidable(this)
        }
      }
  }

  private fun storeRouteMarkers(
    currentMarkers: Set<RouteMarkerMetadata>,
    routeMarkerType: MapFeature
  ) {
    // An empty set removes the type's key instead of storing it, which keeps the invariant noted
    // on routeMarkersByRoute.
    if (currentMarkers.isNotEmpty()) {
      routeMarkersByRoute[routeMarkerType] = currentMarkers
    } else {
      if (routeMarkersByRoute.containsKey(routeMarkerType)) {
        routeMarkersByRoute.remove(routeMarkerType)
      }
    }
  }

  private fun showMarkers(
    markersToShow: List<RouteMarkerMetadata>,
    navigationScope: Completable,
    routesInformation: NavigationRoute
  ) {
    // Nothing is added or wired when the factory returns no markers.
    val mapMarkers = mapMarkerFactory.createMapMarkers(markersToShow, markersByRouteMarker, navigationAnalytics)
    if (mapMarkers.isNotEmpty()) {
      mapMarkerManager?.apply {
        addMarkers(mapMarkers)
        // For markers with an interaction handler, the listener is told of the selection at once.
        // Each later marker update logs a selection and reports a marker action, until the
        // navigation scope ends.
        markersToShow.forEach { routeMarkerData ->
          markersByRouteMarker[routeMarkerData]
            ?.takeIf { routeMarkerData.routeInteractionHandler.isPresent }
            ?.apply {
              (routeMarkerData.routeInteractionHandler.get() as RouteMarkerListener)
                .onMarkerSelected(routeMarkerData)
              this.observeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(navigationScope)
                .subscribe {
                  updateSelectedRoute(routeMarkerData, routesInformation)
                  (routeMarkerData.routeInteractionHandler.get() as RouteMarkerListener).onMarkerAction(
                    routeMarkerData.route.routeUUID(),
                    routeMarkerData.routeMarkerType
                  )
                }
            }
        }
      }
    }
  }

  private fun removeMarkers(markers: List<RouteMarkerMetadata>) {
    // Only metadata that has a map marker is handled; each is removed from the map, deselected on
    // its listener when one is present, and dropped from the map.
    markersByRouteMarker.filter { it.key in markers }
      .takeIf { it.isNotEmpty() }
      ?.let { markersToRemove ->
        mapMarkerManager?.removeMarkers(markersToRemove.values)
        markersToRemove.keys.forEach { marker ->
          if (marker.routeInteractionHandler.isPresent) {
            (marker.routeInteractionHandler.get() as RouteMarkerListener).onMarkerDeselected(marker)
          }
          markersByRouteMarker.remove(marker)
        }
      }
  }

  private fun updateRouteMarkerSelection(
    routesInformation: NavigationRoute,
    removedMarkers: List<RouteMarkerMetadata>,
    routeIndices: Map<String, Int>
  ) {
    if (navigationParameters.routeMarkerAnalyticsEnabled().cachedValue) {
      removedMarkers.forEach { routeMarkerData ->
        val selectedIndex = routeIndices[routeMarkerData.route.routeUUID()] ?: -1
        navigationAnalytics.logRouteMarkerRemoved(
          buildRouteMarkerPayload(
            routeMarkerData,
            selectedIndex,
            routesInformation.routes().size,
            navigationParameters.routeMarkerIconAnalyticsEnabled().cachedValue
          )
        )
      }
    }
  }

  private fun updateRouteMarkerDisplay(
    routesInformation: NavigationRoute,
    addedMarkers: List<RouteMarkerMetadata>,
    routeIndices: Map<String, Int>
  ) {
    if (navigationParameters.routeMarkerAnalyticsEnabled().cachedValue) {
      addedMarkers.forEach { routeMarkerData ->
        val selectedIndex = routeIndices[routeMarkerData.route.routeUUID()] ?: -1
        navigationAnalytics.logRouteMarkerAdded(
          buildRouteMarkerPayload(
            routeMarkerData,
            selectedIndex,
            routesInformation.routes().size,
            navigationParameters.routeMarkerIconAnalyticsEnabled().cachedValue
          )
        )
      }
    }
  }

  private fun updateSelectedRoute(
    routeMarkerData: RouteMarkerMetadata,
    routesInformation: NavigationRoute
  ) {
    if (navigationParameters.routeMarkerAnalyticsEnabled().cachedValue) {
      // indexOfFirst gives -1 when the marker's route is not in the current list.
      val selectedIndex = routesInformation.routes().indexOfFirst {
        it.routeUUID() == routeMarkerData.route.routeUUID()
      }
      navigationAnalytics.logRouteMarkerSelected(
        buildRouteMarkerPayload(
          routeMarkerData,
          selectedIndex,
          routesInformation.routes().size,
          navigationParameters.routeMarkerIconAnalyticsEnabled().cachedValue
        )
      )
    }
  }

  /**
   * Builds one analytics payload for add, remove and select events; routeCount is the size of the
   * current route list.
   */
  private fun buildRouteMarkerPayload(
    routeMarkerData: RouteMarkerMetadata,
    selectedRouteIndex: Int,
    routeCount: Int,
    useIcons: Boolean
  ) = NavigationRouteMarkerPayload
    .builder()
    .setMarkerType(routeMarkerData.routeMarkerType.name)
    .setReason(routeMarkerData.route.description)
    .setSelected(routeMarkerData.selected)
    .setRouteIndex(selectedRouteIndex)
    .setRouteCount(routeCount)
    .setSize(
      when (routeMarkerData.iconViewSize) {
        // The when covers both size values, so each icon size maps to the matching analytics size.
        RouteIconMarkerSize.LARGE -> NavigationMarkerSize.LARGE
        RouteIconMarkerSize.SMALL -> NavigationMarkerSize.SMALL
      }
    )
    .setIconType(
      if (useIcons &&
        routeMarkerData.leadingIcon.isPresent
      ) {
        // The icon name is sent only when icon analytics is enabled and the marker has a leading
        // icon; otherwise the field is null.
        routeMarkerData.leadingIcon.get().name
      } else {
        null
      }
    )
    .build()

  /**
   * Output of combineLatest: marker metadata, optional route information and the placement factory
   * that positions the markers.
   */
  data class RouteMarkerDataHolder(
    val navigationMarker: List<RouteMarkerMetadata>,
    val optionalRoutesInformation: Optional<NavigationRoute>,
    val markerPlacementManager: RouteMarkerFactory
  )

  /**
   * Adds the projection from the latest camera idle and the latest location, both taken at the
   * moment the combined state emits.
   */
  data class RouteDataHolder(
    val routeMapMarkerDataHolder: RouteMarkerDataHolder,
    val projection: Projection,
    val currentLocation: Optional<UberLocation>
  )

  /**
   * Its data class equality lets distinctUntilChanged skip a pass whose routes, markers and
   * location equal the previous one.
   */
  data class MarkerDataHolder(
    val routesInformation: NavigationRoute,
    val routeMarkersData: List<RouteMarkerMetadata>,
    val currentLocation: Optional<UberLocation>
  )

  companion object
}
