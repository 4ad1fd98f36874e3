/*
 * Backs SecurityApiWorkerParameters with one boolean parameter, looked up by namespace and key.
 */
package security

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

class SecurityApiWorkerParameterStore(
    private val cachedParameters: ParameterProvider
) : SecurityApiWorkerParameters {
    /**
     * The getter builds a new BoolParameter on each access.
     */
    override val securityApiInitializationWorker: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "rider_foundations_mobile",
            "security_api_initialization_worker"
        )
}
