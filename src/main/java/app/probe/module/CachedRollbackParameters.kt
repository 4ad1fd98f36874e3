package app.probe.module

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Implementation of [RollbackParameters] that reads the rollback flag from the locally cached parameters.
 */
class CachedRollbackParameters(private val cachedParameters: ParameterProvider): RollbackParameters {
    /**
     * This is a getter, not a stored field, so each access creates a new BoolParameter for the
     * namespace and key below.
     */
    private val rollbackParameters: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "networking_platform_mobile",
            "enable_multi_instance_rollback_library"
        )

    override fun rollbackParameter(): BoolParameter {
        return rollbackParameters
    }

}
