package mapconfig

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Map layer switches: whether the map layer registers its map info with the attachment registry.
 */
interface MapOptions {
    fun mapInfoEnabled(): BoolParameter

    companion object {
        @JvmStatic
        fun create(provider: ParameterProvider): MapOptions = object : MapOptions {
            override fun mapInfoEnabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "map_info_enabled")
        }
    }
}
