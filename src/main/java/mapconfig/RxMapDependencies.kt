package mapconfig

import app.parameters2.ParameterProvider

/**
 * What the map provider switch hands the native (vector) map engine when it builds that engine's
 * map factory (MapProviderController.createMapFactory, UBER provider). The Map screen's parent gives
 * it through MapScopeImpl.MapScopeDependencies.getRxMapDependencies(); a parent without its own
 * takes [of] over its parameter provider.
 */
interface RxMapDependencies {
    fun parameters(): ParameterProvider

    companion object {
        @JvmStatic
        fun of(provider: ParameterProvider): RxMapDependencies = object : RxMapDependencies {
            override fun parameters(): ParameterProvider = provider
        }
    }
}
