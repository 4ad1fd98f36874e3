/*
 * Adapts AttestationManager to CacheCleanupTask: binding a scope passes the scope provider
 * straight to start.
 */
package attestation

import com.uber.autodispose.ScopeProvider
import app.wiring.CacheCleanupTask

/**
 * Starts the [AttestationManager] within the given scope.
 */
class AttestationClientScopeBinder(
    private val attestationClient: AttestationManager,
) : CacheCleanupTask {

    override fun bindScope(scopeProvider: ScopeProvider) {
        attestationClient.start(scopeProvider)
    }
}
