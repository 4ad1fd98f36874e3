package mapconfig

import app.parameters2.ParameterProvider

/**
 * The map layer's marker settings, read from the parameters it is created over.
 */
interface MapConfig {
    companion object {
        @JvmStatic
        fun create(provider: ParameterProvider): MapConfig = object : MapConfig {}
    }
}
