/*
 * Declares one boolean-parameter accessor; the companion factory builds an instance by handing the
 * parameter provider to ValidatorProvider.create.
 */
package app.payment.factory

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

public interface FeatureFlags {
    public fun flag(): BoolParameter

    companion object Factory {
        public fun create(cachedParameters: ParameterProvider): FeatureFlags =
            ValidatorProvider.create(cachedParameters)
    }
}
