package com.uber.model.core.generated.types.maps.map_view

/**
 * Where the camera of a map looks. No code here reads its contents yet, so it carries no fields; Gson fills it reflectively
 * and skips the server's keys.
 */
open class MapCameraModel {
    companion object {
        @JvmStatic
        fun stub(): MapCameraModel = MapCameraModel()
    }
}
