/*
 * Turns a MapMarkerModel into a marker on the map and keeps that marker in step with later models.
 * The companion create checks the model's id and coordinate, picks a marker builder from the view
 * model's union type, wraps the result and applies the model once through update. Only after that
 * does it register the marker with the registry. Later update calls compare each scalar field with
 * the last applied model, so lastMarkerModel is the state that makes updates incremental.
 * observeEvents turns the marker's update and visibility streams into tap and impression events,
 * and dismiss removes the marker from the same registry.
 */
package app.mapmarker

import android.content.Context
import com.squareup.picasso.Picasso
import com.uber.mapdisplay_framework.extensions.FixedMapMarkerBinder
import com.uber.mapdisplay_framework.extensions.LatLngConverter
import com.uber.mapdisplay_framework.extensions.MmdfCalloutMapMarkerViewModel
import com.uber.mapdisplay_framework.extensions.MmdfFixedMapMarkerViewModel
import com.uber.mapdisplay_framework.extensions.MmdfFloatingMapMarkerViewModel
import com.uber.mapdisplay_framework.extensions.MmdfLabeledFixedMapMarkerViewModel
import com.uber.mapdisplay_framework.extensions.applyCalloutMarkerViewModel
import com.uber.mapdisplay_framework.extensions.applyFloatingMarkerViewModel
import com.uber.mapdisplay_framework.extensions.applyLabeledFixedMarkerViewModel
import com.uber.mapdisplay_framework.extensions.getDisplayPriority
import com.uber.mapdisplay_framework.extensions.getVisibleZoomRange
import com.uber.mapdisplay_framework.extensions.getZIndex
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerViewModelUnionType
import com.zalrilix.android.location.UberLatLng
import app.analytics4.Event2
import io.reactivex.Observable
import logging.Logger
import app.mapelement.analytics.MapElementAnalyticsEvent
import app.map.MapLogEvent
import mapmarker.MapMarkerDefaults
import app.mapmarker2.MapMarker
import app.mapmarker2.MarkerRegistry
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Handles the translation of a [MapMarkerModel] into UI and map state.
 */
class MapMarkerImpl private constructor(
    private val id: String,
    private val context: Context,
    private val markers: MapMarker,
    private val manager: MarkerRegistry,
    private val picasso: Picasso
) : TipContent {

    /**
     * The model applied by the previous update call. It is null before the first call, so that
     * call writes every field whose new value is non-null.
     */
    private var lastMarkerModel: MapMarkerModel? = null
    /**
     * As a BehaviorRelay it keeps the most recent position set and hands it to each new
     * subscriber. update pushes a new one-element set whenever the coordinate changes and converts
     * successfully.
     */
    private val coordinatesSubject: BehaviorRelay<Set<UberLatLng>> = BehaviorRelay.create()

    /**
     * Applies a model to the existing marker. Position, priority and z-index are diffed against
     * lastMarkerModel, while the view model payload below is bound again on every call.
     */
    internal fun update(markerModel: MapMarkerModel) {

        // If the coordinate changed but converts to null, the marker keeps its old position and
        // nothing is emitted. lastMarkerModel still advances, so the same coordinate is not tried
        // again.
        if (lastMarkerModel?.coordinate() != markerModel.coordinate()) {
            markerModel.coordinate()?.let {
                with(LatLngConverter) { it.toUberLatLng() }?.let {
                    markers.latLng = it
                    coordinatesSubject.accept(setOf(it))
                }
            }
        }

        // The diff compares the raw field, but the value written comes from getDisplayPriority on
        // the whole model; z-index below follows the same pattern.
        if (lastMarkerModel?.displayPriority() != markerModel.displayPriority()) {
            markers.displayPriority = markerModel.getDisplayPriority()
        }

        if (lastMarkerModel?.zIndex() != markerModel.zIndex()) {
            markers.zIndex = markerModel.getZIndex()
        }

        // The holder's class was fixed by the builder branch in create, so at most one branch here
        // runs. It reads only the matching view model accessor and skips binding when that yields
        // null.
        val payloadHolder = markers.viewHolder
        if (payloadHolder is MmdfLabeledFixedMapMarkerViewModel) {
            markerModel
                .mapMarkerViewModel()
                ?.labeledFixedMapMarkerViewModel()
                ?.let { viewModel ->
                    payloadHolder.applyLabeledFixedMarkerViewModel(viewModel, context, picasso)
                }
        } else if (payloadHolder is MmdfFixedMapMarkerViewModel) {
            markerModel
                .mapMarkerViewModel()
                ?.fixedMapMarkerViewModel()
                ?.let { viewModel ->
                    with(FixedMapMarkerBinder) { payloadHolder.bindFixedMapMarker(viewModel, context, picasso) }
                }
        } else if (payloadHolder is MmdfFloatingMapMarkerViewModel) {
            markerModel
                .mapMarkerViewModel()
                ?.floatingMapMarkerViewModel()
                ?.let { viewModel ->
                    payloadHolder.applyFloatingMarkerViewModel(viewModel, context, picasso)
                }
        } else if (payloadHolder is MmdfCalloutMapMarkerViewModel) {
            markerModel
                .mapMarkerViewModel()
                ?.calloutMapMarkerViewModel()
                ?.let { viewModel ->
                    payloadHolder.applyCalloutMarkerViewModel(viewModel, context, picasso)
                }
        }

        // Recorded after all the steps above, so the next call diffs against this model.
        lastMarkerModel = markerModel
    }

    override fun getId(): String = id

    override fun dismiss() {
        // Only the registry entry is removed; the relay and lastMarkerModel keep their values.
        manager.removeMarker(markers)
    }

    override fun observeEvents(): Observable<MapElementEvent> {

        // Every emission from observeUpdates, whatever its value, becomes a TAP event for this id.
        val updateEvents = markers.observeUpdates()
            .map {
                MapElementEvent(getId(), MapElementEvent.EventType.TAP, MapElementEvent.ElementType.MAP_MARKER)
            }
        // Only true visibility values pass, so a marker going hidden produces no event.
        val visibilityEvents = markers.observeVisibility()
            .filter { it }
            .map {
                MapElementEvent(getId(), MapElementEvent.EventType.IMPRESSION, MapElementEvent.ElementType.MAP_MARKER)
            }

        // Merge passes the two kinds of event on in the order they arrive.
        return Observable.merge(updateEvents, visibilityEvents)
    }

    companion object {

        /**
         * Creates a [MapMarkerImpl] for the [MapMarkerModel] provided.
         *
         * @return a new instance of [MapMarkerImpl]. Returns null if the marker cannot be drawn.
         */
        fun create(
            markerModel: MapMarkerModel,
            context: Context,
            mapMarkerManager: MarkerRegistry,
            picasso: Picasso,
            event: Event2?
        ): TipContent? {

            // Validation
            val id = markerModel.id()
            // isNullOrEmpty rejects both null and "", and no marker is built or registered.
            if (id.isNullOrEmpty()) {
                Logger.forCode(MapLogEvent.MAP_MARKER_ID_NIL).log("MapMarkerModel must provide a non-empty id. Failure to do so will break marker events.")
                return null
            }

            // A missing coordinate and a coordinate the converter cannot turn into a position both
            // end up as null and take the same failure path.
            val position = markerModel.coordinate()
                ?.let { with(LatLngConverter) { it.toUberLatLng() } }

            if (position == null) {
                Logger.forCode(MapLogEvent.MAP_MARKER_COORDINATE_NIL_OR_INVALID).log("MapMarkerModel must provide a lat lng to be able to determine where to place a marker.")
                return null
            }

            // Get Visible Zoom Range
            val visibleZoomRange = markerModel.getVisibleZoomRange(MapMarkerDefaults.scaleRange)

            // Convert Event to AnalyticsEvent
            val analyticsEvent = event?.let { MapElementAnalyticsEvent(it) }

            // Each supported union type gets its own holder class, with the same priority, zoom
            // range and display config in every branch. The zoom range endpoints are converted to
            // doubles. A missing view model gives a null type and falls into the else branch.
            val mapMarker = when (markerModel.mapMarkerViewModel()?.type()) {
                MapMarkerViewModelUnionType.LABELED_FIXED_MAP_MARKER_VIEW_MODEL -> MapMarker
                    .builderFromHolder(position, MmdfLabeledFixedMapMarkerViewModel())
                    .setDisplayPriority(markerModel.getDisplayPriority())
                    .setZoomRange(
                        visibleZoomRange.lowerEndpoint().toDouble(),
                        visibleZoomRange.upperEndpoint().toDouble()
                    )
                    .setDisplayConfig(analyticsEvent)
                    .build()

                MapMarkerViewModelUnionType.FIXED_MAP_MARKER_VIEW_MODEL -> MapMarker
                    .builderFromHolder(position, MmdfFixedMapMarkerViewModel())
                    .setDisplayPriority(markerModel.getDisplayPriority())
                    .setZoomRange(
                        visibleZoomRange.lowerEndpoint().toDouble(),
                        visibleZoomRange.upperEndpoint().toDouble()
                    )
                    .setDisplayConfig(analyticsEvent)
                    .build()

                MapMarkerViewModelUnionType.FLOATING_MAP_MARKER_VIEW_MODEL -> MapMarker
                    .builderFromEvent(position, MmdfFloatingMapMarkerViewModel())
                    .setDisplayPriority(markerModel.getDisplayPriority())
                    .setZoomRange(
                        visibleZoomRange.lowerEndpoint().toDouble(),
                        visibleZoomRange.upperEndpoint().toDouble()
                    )
                    .setDisplayConfig(analyticsEvent)
                    .build()

                MapMarkerViewModelUnionType.CALLOUT_MAP_MARKER_VIEW_MODEL -> MapMarker
                    .builderFromHolder(position, MmdfCalloutMapMarkerViewModel())
                    .setDisplayPriority(markerModel.getDisplayPriority())
                    .setZoomRange(
                        visibleZoomRange.lowerEndpoint().toDouble(),
                        visibleZoomRange.upperEndpoint().toDouble()
                    )
                    .setDisplayConfig(analyticsEvent)
                    .build()

                else -> {
                    // The branch logs and yields null, and the elvis below returns before anything
                    // is constructed or registered.
                    Logger.forCode(MapLogEvent.MAP_MARKER_VIEW_MODEL_UNSUPPORTED).log("Unable to process mapMarkerViewModel type: ${markerModel.mapMarkerViewModel()?.type()}")

                    null
                }
            } ?: return null

            // update runs before registration, so the marker is already bound to its payload when
            // added. Because lastMarkerModel is still null here, the coordinate is written again
            // and emitted once to coordinatesSubject.
            val markerImpl = MapMarkerImpl(
                id,
                context,
                mapMarker,
                mapMarkerManager,
                picasso
            ).apply { update(markerModel) }

            // Registration comes last, so every early null return above leaves the registry
            // untouched.
            mapMarkerManager.addMarker(mapMarker)

            return markerImpl
        }
    }
}
