/*
 * Supplies the boolean flag that enables rollback; create delegates to
 * ProbeConfigModule.provideConfig with the cached parameters.
 */
package app.probe.module

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface RollbackParameters {
    companion object {
        fun create(cachedParameters: ParameterProvider): RollbackParameters {
            return ProbeConfigModule.provideConfig(cachedParameters)
        }
    }
        fun rollbackParameter(): BoolParameter
}
