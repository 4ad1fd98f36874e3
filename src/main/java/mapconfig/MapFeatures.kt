package mapconfig

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.StringParameter

/**
 * Map screen switches: whether the map view follows the screen's lifecycle (rather than the
 * activity's) from the moment the screen is active; and the map provider configuration (JSON:
 * initialMapProvider, fallbackMapProviders, missingProviderDefault) that MapProviderConfig reads.
 */
interface MapFeatures {
    fun isLifecycleEnabled(): BoolParameter

    fun getConfigJson(): StringParameter

    companion object {
        @JvmStatic
        fun of(provider: ParameterProvider): MapFeatures = object : MapFeatures {
            override fun isLifecycleEnabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "map_screen_lifecycle_enabled")

            override fun getConfigJson(): StringParameter =
                StringParameter.create(provider, "maps_platform_mobile", "map_provider_config",
                    "{\"initialMapProvider\":\"google\"}")
        }
    }
}
