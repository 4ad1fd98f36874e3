package mapconfig

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import parameters.RxMapParameters

/**
 * Map view settings: which map layout is inflated, and whether lifecycle events reach the map on
 * the main thread; and the map's padding parameters, which the map view hands its rx map.
 */
interface MapSettings : RxMapParameters {
    fun isV2Enabled(): BoolParameter

    fun isMainThreadObserveEnabled(): BoolParameter

    companion object {
        @JvmStatic
        fun of(provider: ParameterProvider): MapSettings = object : MapSettings,
            RxMapParameters by RxMapParameters.create(provider) {
            override fun isV2Enabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "map_view_v2_enabled")

            override fun isMainThreadObserveEnabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "map_lifecycle_observe_on_main_thread")
        }
    }
}
