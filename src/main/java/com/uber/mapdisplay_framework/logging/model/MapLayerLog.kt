/*
 * Holds one map layer's logged state: a tag, an exclusivity flag and optional marker, avoidable,
 * shape, layer-model, binding and analytics data, turned into JSON through the Moshi adapter
 * generated for it.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.maps.map_view.MapAnalyticsMappings
import com.uber.model.core.generated.types.maps.map_view.MapBindings
import com.uber.model.core.generated.types.maps.map_view.MapLayerModel
import com.zalrilix.android.map.CircleModel
import com.zalrilix.android.map.PolygonModel
import com.zalrilix.android.map.PolylineModel
import com.squareup.moshi.JsonClass

/**
 * Only tag and isExclusive lack defaults; every other property defaults to null, so JSON without
 * those keys still decodes.
 */
@JsonClass(generateAdapter = true)
data class MapLayerLog(
        val tag: String,
        val isExclusive: Boolean,
        val mapMarkers: List<MapMarkerLog>? = null,
        val avoidables: List<AvoidableLog>? = null,
        val polylines: List<PolylineModel>? = null,
        val polygons: List<PolygonModel>? = null,
        val circles: List<CircleModel>? = null,
        val carbonMapElements: String? = null,
        val layerModel: MapLayerModel? = null,
        val bindings: MapBindings? = null,
        val analyticsMappings: MapAnalyticsMappings? = null
)
