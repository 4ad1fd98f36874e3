package com.uber.model.core.generated.types.maps.map_view

/**
 * One layer of a map (markers, polylines, polygons). No code here reads its contents yet, so it carries no fields; Gson fills it reflectively
 * and skips the server's keys.
 */
open class MapLayerModel {
    companion object {
        @JvmStatic
        fun stub(): MapLayerModel = MapLayerModel()
    }
}
