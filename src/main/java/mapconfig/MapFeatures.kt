package mapconfig

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Map screen switches: whether the map view follows the screen's lifecycle (rather than the
 * activity's) from the moment the screen is active.
 */
interface MapFeatures {
    fun isLifecycleEnabled(): BoolParameter

    companion object {
        @JvmStatic
        fun of(provider: ParameterProvider): MapFeatures = object : MapFeatures {
            override fun isLifecycleEnabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "map_screen_lifecycle_enabled")
        }
    }
}
