/*
 * Supplies the flag's boolean parameter, built by BoolParameter.create from the given provider
 * with the xp_mobile and are_morpheus_cache_and_fetch_disabled strings.
 */
package app.experiment2

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class MorpheusCacheFlagImpl(
        private val cachedParameters: ParameterProvider
) : ExperimentParameter2 {
    override fun getValue(): BoolParameter {
        return BoolParameter.create(cachedParameters, "xp_mobile", "are_morpheus_cache_and_fetch_disabled")
    }
}
