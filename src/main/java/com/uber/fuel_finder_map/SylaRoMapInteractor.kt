/*
 * Drives a fuel stop map screen. Device locations and camera events from the presenter's map
 * stream decide when to request fuel stops from sylaroClient. Each response becomes a sheet state
 * on updateFuelStopsRelay, markers on the presenter, and lookups of stop locations and metadata.
 * Searches after the first go through cameraPositionRelay into a switchMapSingle, so a newer
 * search location cancels a pending response. The very first search comes from the first device
 * location and is dropped once any relay search starts. lastLocation, fuelSearchLocation, mapState
 * and selectedStopId are shared by the location, camera and tap handlers, all observed on the main
 * thread.
 */
package com.uber.fuel_finder_map

import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetInteractor
import com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet.SylaRoFuelStopSheetState
import com.uber.fuel_finder_stop_details.SylaRoStopDetailsInteractor
import com.uber.mapdisplay_framework.extensions.LatLngConverter
import com.uber.model.core.analytics.generated.platform.analytics.freight.SylaRoMapMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.SylaRoStopMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetFuelStopsErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetFuelStopsReq
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStop
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStopMetadata
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.GetFuelStopsRes
import com.uber.model.core.generated.freight.ufc.presentation.MapCard
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import realtime.CarrierEarningsData
import realtime.ApiResult
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.MapView
import app.mapmarker2.MarkerRegistry
import com.zalrilix.presidio.freight.location.FreightLocationStream
import com.zalrilix.presidio.freight.map.FreightMapApiProvider
import com.zalrilix.rx2.java.Transformers
import com.zalrilix.rx_map.core.RxMapDelegate
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import mapview.MapModelProvider
import app.plugins.MapCardRenderer
import freight.parameters.FreightParameters
import com.zalrilix.presidio.freight.R

/**
 * RIBs interactor for the fuel finder map.
 * Loads fuel stops around the device location or the map camera and pushes them to the map and the fuel stop sheet.
 */
class SylaRoMapInteractor(
    private val presenter: Presenter,
    private val mapApiStream: FreightMapApiProvider,
    private val presidioAnalytics: AnalyticsTracker,
    private val deviceLocationManager: FreightLocationStream,
    private val sylaroClient: SylaroClient<CarrierEarningsData>,
    private val updateFuelStopsRelay: BehaviorRelay<SylaRoFuelStopSheetState>,
    private val screenTransactionListener: Listener,
    private val freightParameterNames: FreightParameters
) :
    Interactor<SylaRoMapInteractor.Presenter, SylaRoMapRouter>(presenter),
    MapCardRenderer,
    SylaRoFuelStopSheetInteractor.Listener,
    SylaRoStopDetailsInteractor.SylaRoStopDetailsListener {

    /**
     * Set by the first location that arrives after the map stream emits, so the camera jumps to
     * the device only once; later fixes only update the camera target.
     */
    private var hasCenteredOnLocation = false
    /**
     * Latched to true once an idle camera lies within 1000 m of lastLocation and never reset;
     * until then updateRecenterButton does nothing.
     */
    private var shouldCheckCamera = false
    /**
     * Cleared when a camera move starts with value 1, so the next sheet tap on any stop re-centres
     * rather than opening details.
     */
    private var selectedStopId: String? = null
    /**
     * The last sheet state other than Loading, captured at move start and put back when the camera
     * settles close to the previous search.
     */
    private var sheetStateBeforeMove: SylaRoFuelStopSheetState? = null
    private var lastLocation: UberLatLng? = null
    /**
     * Written when a request is issued, not when its response arrives, so it is the location of
     * the latest request.
     */
    private var fuelSearchLocation: UberLatLng? = null
    /**
     * Reassigned on every map stream emission by three of the subscriptions below.
     */
    private var mapController: RxMapDelegate? = null

    /**
     * Holds the latest cards and visibility passed to render.
     */
    private val mapReadyRelay: BehaviorRelay<Pair<List<MapCard>, Boolean>> =
        BehaviorRelay.create()
    /**
     * Each value starts a search in observeFuelStopSearches and also ends the initial-load chain
     * through takeUntil.
     */
    private val cameraPositionRelay: PublishRelay<UberLatLng> = PublishRelay.create()
    /**
     * Keyed by marker id and rebuilt from each response that carries markers; onFuelStopSelected
     * ignores ids missing here.
     */
    private val stopLocations = mutableMapOf<String, UberLatLng>()
    /**
     * Keyed by stop identifier and rebuilt whenever a response has a fuelStops list; used as the
     * analytics payload on taps and may have no entry for a stop.
     */
    private val stopMetadata = mutableMapOf<String, SylaRoStopMetadata>()
    /**
     * Last value from cameraMoveStartStream; Int.MIN_VALUE fails every check against 1, so idle
     * events before any move start trigger nothing.
     */
    private var mapState: Int = Int.MIN_VALUE


    /**
     * All subscriptions are bound to this interactor's lifecycle by autoDisposable. The search
     * pipeline is subscribed last; cameraPositionRelay is a PublishRelay, so a value accepted
     * before that subscription exists starts no search.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        router.showFuelStopSheet()
        // Only the first device location triggers the initial search. Empty is pushed on
        // subscribe, so the sheet clears before the request starts. A later search through
        // cameraPositionRelay drops this response.
        deviceLocationManager
            .getLocations()
            .firstElement()
            .flatMapSingle { getFuelStopsResponse(it.uberLatLng) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(cameraPositionRelay)
            .doOnSubscribe { updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Empty) }
            .`as`(autoDisposable(this))
            .subscribe { result -> initialLoad(result) }

        // flatMap follows every device fix for each map emission, keeping lastLocation and the
        // camera target current.
        presenter
            .getMapStream()
            .flatMap { deviceLocationManager.getLocations() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                lastLocation = it.uberLatLng
                presenter.setCameraTarget(it.uberLatLng)
                // Called after lastLocation changes because the recenter decision measures the
                // distance from it.
                updateRecenterButton()
                if (hasCenteredOnLocation.not()) {
                    presenter.moveMapTo(it.uberLatLng)
                    hasCenteredOnLocation = true
                }
            }

        // On a move start of value 1 the sheet goes to Loading. Loading itself is never saved, so
        // two moves in a row keep the state from before the first.
        presenter
            .getMapStream()
            .flatMap {
                mapController = it.first
                mapController?.cameraMoveStartStream()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                mapState = it
                if (it == 1) {
                    selectedStopId = null
                    if (updateFuelStopsRelay.value != SylaRoFuelStopSheetState.Loading) {
                        sheetStateBeforeMove = updateFuelStopsRelay.value
                    }
                    updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Loading)
                }
            }

        // When the camera settles: it either latches shouldCheckCamera, starts a search, or
        // restores the saved sheet state.
        presenter
            .getMapStream()
            .flatMap {
                mapController = it.first
                it.first.cameraIdleStream()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                if (mapController?.getCameraPosition()?.target()?.isNear(lastLocation, 1000.0) == true) {
                    shouldCheckCamera = true
                }
                if (mapController?.getCameraPosition()?.target() != null) {
                    // A new search starts only while mapState is 1 and the camera target is beyond
                    // sylaRoSearchDistanceThreshold of the last search location.
                    if (mapState == 1 && isFarFromSearchLocation(mapController?.getCameraPosition()?.target()!!)) {
                        cameraPositionRelay.accept(mapController?.getCameraPosition()?.target()!!)
                    } else if (mapState == 1) {
                        // With no saved state the sheet stays in Loading.
                        sheetStateBeforeMove?.let { state -> updateFuelStopsRelay.accept(state) }
                    }
                }
            }

        // Re-evaluates the recenter button as soon as any camera move begins.
        presenter
            .getMapStream()
            .flatMap {
                mapController = it.first
                it.first.cameraMoveStartStream()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                updateRecenterButton()
            }

        // Only the first model supplied by a MapModelProvider is handed to the presenter.
        mapApiStream
            .observeModel()
            .compose(Transformers.filterAndGet<MapModelProvider>())
            .map { it.getMapModel() }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                initializeMapMarkerManager(it)
            }

        // Reloads around the last fix when the map reports ready, and does nothing without a fix.
        // The Loading set here is replaced by Empty once observeFuelStopSearches receives the
        // location.
        presenter
            .getMapReadyStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                if (lastLocation != null) {
                    updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Loading)
                    presenter.moveMapTo(lastLocation!!)
                    reloadAtCurrentLocation()
                }
            }

        // A stop picked on the map opens its details at once, unlike the sheet path in
        // onFuelStopSelected, which needs two taps.
        presenter
            .getSelectedStopStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe { stopId ->
                presidioAnalytics.trackCustom("cabd05ba-8756")
                router.showFuelStopDetails(stopId)
            }

        // A tap on the map itself tells the listener that stops are dismissed.
        presenter
            .getMapClickStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("bfa32397-899b")
                screenTransactionListener.onStopsDismissed()
            }

        presenter.setTitle(R.string.fuel_finder_title)
        observeFuelStopSearches()
    }

    /**
     * Shows the recenter button once the camera has been near the device location and moved away from it.
     */
    private fun updateRecenterButton() {
        // Example: with the latch set and lastLocation known, a camera target 1500 m away shows
        // the button, and one 800 m away hides it.
        if (shouldCheckCamera) {
            val target = mapController?.getCameraPosition()?.target()
            val location = lastLocation
            // Without a location the button is hidden; with a location but no camera target,
            // isNear returns false, so the button is shown.
            presenter.showRecenterButton(location != null && !location.isNear(target, 1000.0))
        }
    }

    private fun getFuelStopsResponse(location: UberLatLng): Single<ApiResult<GetFuelStopsRes, GetFuelStopsErrors>> {
        // Recorded before the request so that isFarFromSearchLocation measures later camera
        // targets from the newest requested point, even before its response arrives.
        fuelSearchLocation = location
        return sylaroClient.getFuelStops(
            GetFuelStopsReq(FuelStopLocationFilter(Coordinate(location.latitude(), location.longitude())))
        )
    }

    /**
     * Goes through the relay so refresh and map-ready reloads share the cancel-previous behaviour
     * of observeFuelStopSearches; it is a no-op before the first fix.
     */
    private fun reloadAtCurrentLocation() {
        val location = lastLocation
        if (location != null) {
            cameraPositionRelay.accept(location)
        }
    }

    /**
     * Returns false before any search has been issued, so camera moves alone never start the first
     * search; the threshold is passed to isNear as meters.
     */
    private fun isFarFromSearchLocation(location: UberLatLng): Boolean {
        val searchLocation = fuelSearchLocation
        return searchLocation != null &&
            !searchLocation.isNear(location, freightParameterNames.sylaRoSearchDistanceThreshold.cachedValue.toDouble())
    }

    /**
     * Each search location pushes Empty, then switchMapSingle drops any pending request in favour
     * of the new one. The second observeOn moves the response back to the main thread before
     * relays and presenter are touched.
     */
    private fun observeFuelStopSearches() {
        cameraPositionRelay
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Empty) }
            .switchMapSingle { getFuelStopsResponse(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe { result -> handleGetFuelStopsResponse(result) }
    }

    /**
     * The map is fitted to the markers only on this first load, and only if a device fix has
     * already been stored; otherwise the response is handled like any later one.
     */
    private fun initialLoad(response: ApiResult<GetFuelStopsRes, GetFuelStopsErrors>) {
        val fuelStopsResponse = response.data()
        if (fuelStopsResponse != null) {
            val location = lastLocation
            if (location != null) {
                presenter.fitMapToMarkers(
                    fuelStopsResponse.mapModel?.mapLayers?.firstOrNull()?.mapMarkers(),
                    location
                )
            }
        }
        handleGetFuelStopsResponse(response)
    }

    /**
     * A result without data logs a failure and sets Error. With data, the stop count, the request
     * location and the per-stop metadata are logged before the sheet and markers update.
     */
    private fun handleGetFuelStopsResponse(response: ApiResult<GetFuelStopsRes, GetFuelStopsErrors>) {
        val fuelStopsResponse = response.data()
        if (fuelStopsResponse != null) {
            // Null when the response has no stop list; otherwise toStopsMetadata also rebuilds
            // stopMetadata as a side effect.
            val stopsMetadata = fuelStopsResponse.fuelStops?.let { toStopsMetadata(it) }
            presidioAnalytics.trackCustom(
                "21838326-417b",
                SylaRoMapMetadata(
                    fuelStopsResponse.fuelStops?.size,
                    fuelSearchLocation?.latitude(),
                    fuelSearchLocation?.longitude(),
                    stopsMetadata
                )
            )
            updateFuelStops(fuelStopsResponse)
        } else {
            presidioAnalytics.trackCustom("9518d621-5252")
            updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Error)
        }
    }

    /**
     * Example: for stops [A with metadata, null, B without metadata, C with metadata but no
     * identifier], the list gets A and C while the map gets only A.
     */
    private fun toStopsMetadata(fuelStops: List<SylaRoFuelStop?>): ImmutableList<SylaRoStopMetadata> {
        stopMetadata.clear()
        val metadataList = ArrayList<SylaRoStopMetadata>()
        for (fuelStop in fuelStops) {
            if (fuelStop == null) continue
            val metadata = fuelStop.metadata?.let { toStopMetadata(it) }
            if (metadata != null) {
                val stopId = fuelStop.identifier
                if (stopId != null) {
                    stopMetadata[stopId] = metadata
                }
                metadataList.add(metadata)
            }
        }
        return ImmutableList.copyOf(metadataList)
    }

    private fun toStopMetadata(metadata: SylaRoFuelStopMetadata): SylaRoStopMetadata =
        SylaRoStopMetadata(
            metadata.name,
            metadata.pricePerUnit,
            metadata.discount,
            metadata.distance,
            metadata.position
        )

    /**
     * Loaded is sent whenever a stop list exists, even an empty one, and Error when it is absent.
     * Markers from the first map layer are processed in both cases.
     */
    private fun updateFuelStops(fuelStopsResponse: GetFuelStopsRes) {
        val fuelStops = fuelStopsResponse.fuelStops
        if (fuelStops != null) {
            updateFuelStopsRelay.accept(
                SylaRoFuelStopSheetState.Loaded(fuelStops, fuelStopsResponse.listTitle)
            )
        } else {
            updateFuelStopsRelay.accept(SylaRoFuelStopSheetState.Error)
        }
        val markers = fuelStopsResponse.mapModel?.mapLayers?.firstOrNull()?.mapMarkers()
        if (markers != null) {
            // Cleared only when markers are present, so a response without markers leaves the
            // previous locations usable for taps.
            stopLocations.clear()
            // Markers lacking a coordinate, a convertible point or an id get no lookup entry but
            // are still passed whole to showMarkers.
            for (marker in markers) {
                if (marker == null) continue
                val point = marker.coordinate() ?: continue
                val location = with(LatLngConverter) { point.toUberLatLng() } ?: continue
                val markerId = marker.id() ?: continue
                stopLocations[markerId] = location
            }
            presenter.showMarkers(markers)
        }
    }

    private fun initializeMapMarkerManager(mapMarkerManager: MarkerRegistry) {
        presenter.setMapMarkerManager(mapMarkerManager)
    }

    /**
     * Stores the cards and visibility.
     */
    override fun render(mapCards: List<MapCard>, isVisible: Boolean) {
        mapReadyRelay.accept(Pair(mapCards, isVisible))
    }

    /**
     * The first tap on a stop moves the map to it, a second tap on the same stop opens its details.
     */
    override fun onFuelStopSelected(id: String, position: Int) {
        // A stop with no stored marker location is ignored entirely, with no analytics and no
        // navigation.
        val location = stopLocations[id]
        if (location != null) {
            if (selectedStopId == id) {
                presidioAnalytics.trackCustom("1bba8fdf-6e89", stopMetadata[id])
                router.showFuelStopDetails(id)
            } else {
                presidioAnalytics.trackCustom("e9683d17-84e9", stopMetadata[id])
                selectedStopId = id
                presenter.moveMapTo(location)
            }
        }
    }

    override fun onSheetOffsetChanged(offset: Int) {
        // The sheet offset becomes map padding so that moves and fits stay clear of the sheet.
        presenter.setMapPadding(offset)
    }

    override fun onRefreshRequested() {
        reloadAtCurrentLocation()
    }

    override fun onFuelStopDetailsClosed() {
        router.dismissFuelStopDetails()
    }

    override fun handleBackPress(): Boolean {
        // Logs the same event as a map tap before default back handling.
        presidioAnalytics.trackCustom("bfa32397-899b")
        return super.handleBackPress()
    }

    companion object

    /**
     * View-side contract. getMapStream supplies the map delegate and view; this interactor uses
     * only the delegate, and only for camera events and camera position.
     */
    interface Presenter {
        fun getMapReadyStream(): Observable<Unit>

        fun setTitle(titleRes: Int)

        fun setMapMarkerManager(mapMarkerManager: MarkerRegistry)

        fun moveMapTo(location: UberLatLng)

        fun showMarkers(markers: List<MapMarkerModel>)

        fun fitMapToMarkers(markers: List<MapMarkerModel>?, location: UberLatLng)

        fun showRecenterButton(show: Boolean)

        fun getMapStream(): Observable<Pair<RxMapDelegate, MapView>>

        fun setMapPadding(padding: Int)

        fun setCameraTarget(location: UberLatLng)

        fun getSelectedStopStream(): Observable<String>

        fun getMapClickStream(): Observable<Unit>
    }

    /**
     * Receives onStopsDismissed whenever the map itself is tapped.
     */
    interface Listener {
        fun onStopsDismissed()
    }
}

/** Whether [other] lies within [meters] of this point; a missing point is never near. */
private fun UberLatLng.isNear(other: UberLatLng?, meters: Double): Boolean =
    other != null && distanceTo(other) <= meters
