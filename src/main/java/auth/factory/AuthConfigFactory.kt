package auth.factory

import app.parameters2.ParameterProvider
import auth.config.AuthConfig
import auth.config.CachedAuthConfig

/**
 * Factory for creating an instance of [AuthConfig].
 */
interface AuthConfigFactory {
    companion object {
        /**
         * Creates an instance of [AuthConfig].
         * @param cachedParameters The parameter provider to use for configuration.
         * @return An instance of [AuthConfig].
         */
        fun create(cachedParameters: ParameterProvider): AuthConfig {
            // Each call builds a new CachedAuthConfig, with its own AuthParameters built from the
            // given provider.
            return CachedAuthConfig(cachedParameters)
        }
    }
}
