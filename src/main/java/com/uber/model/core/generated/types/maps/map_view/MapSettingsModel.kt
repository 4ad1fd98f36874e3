package com.uber.model.core.generated.types.maps.map_view

/**
 * The settings of a map. No code here reads its contents yet, so it carries no fields; Gson fills it reflectively
 * and skips the server's keys.
 */
open class MapSettingsModel {
    companion object {
        @JvmStatic
        fun stub(): MapSettingsModel = MapSettingsModel()
    }
}
