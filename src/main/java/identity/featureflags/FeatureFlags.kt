/*
 * Exposes two boolean parameters read from a parameter provider. create wraps the given provider
 * in FeatureFlagsImpl.
 */
package identity.featureflags

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface FeatureFlags {
    val valvoNoMigrateFlag: BoolParameter

    val valvoNoCentralizeFlag: BoolParameter

    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): FeatureFlags =
            FeatureFlagsImpl(cachedParameters)
    }
}
