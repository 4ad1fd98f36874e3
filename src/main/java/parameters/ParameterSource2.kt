/*
 * Declares a source that exposes one boolean parameter; the static create returns whatever
 * PushPluginFactory builds from the given provider.
 */
package parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface ParameterSource2 {
    val boolParameter: BoolParameter

    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): ParameterSource2 {
            return PushPluginFactory.create(cachedParameters)
        }
    }
}
