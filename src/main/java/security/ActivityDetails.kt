package security

import app.experiment2.CachedExperiments
import app.parameters3.TypedParameterSource
import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import integrity.IntegrityProvider

/**
 * Root worker of the security launch: once the root is active it initializes the integrity
 * provider, which the attestation and request-signing features read their parameters from.
 */
class ActivityDetails(
    private val integrityProvider: IntegrityProvider,
    cachedExperiments: CachedExperiments,
    parameterSource: TypedParameterSource,
    securityParameters: SecurityParameters,
) : Worker {
    override fun onStart(lifecycle: WorkerScopeProvider) {
        integrityProvider.initializeIntegrity()
    }
}
