package security

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * A parameter to tell whether the security API should be initialized in a worker.
 */
interface SecurityApiWorkerParameters {
    val securityApiInitializationWorker: BoolParameter

    companion object {
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): SecurityApiWorkerParameters =
            SecurityApiWorkerParameterStore(cachedParameters)
    }
}
