package com.uber.model.core.generated.types.maps.map_view

import com.google.common.collect.ImmutableList

/**
 * One layer of a map (markers, polylines, polygons). Only its markers are read here; Gson fills it reflectively
 * and skips the server's other keys.
 */
open class MapLayerModel(
    private val mapMarkers: ImmutableList<MapMarkerModel>? = null
) {
    open fun mapMarkers(): ImmutableList<MapMarkerModel>? = mapMarkers

    companion object {
        @JvmStatic
        fun stub(): MapLayerModel = MapLayerModel()
    }
}
