package parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter

/**
 * The map's padding parameters: whether camera updates and positions take the map padding into
 * account, and how much of the view the fitted padding may take.
 */
interface RxMapParameters {
    fun paddingEnabled(): BoolParameter

    fun paddingScale(): DoubleParameter

    companion object {
        @JvmStatic
        fun create(provider: ParameterProvider): RxMapParameters = object : RxMapParameters {
            override fun paddingEnabled(): BoolParameter =
                BoolParameter.create(provider, "maps_platform_mobile", "rx_map_padding_enabled")

            override fun paddingScale(): DoubleParameter =
                DoubleParameter.create(provider, "maps_platform_mobile", "rx_map_padding_scale", 0.8)
        }
    }
}
