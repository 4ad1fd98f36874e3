package security

import com.uber.rib.core.RibCoroutineWorker
import com.uber.rib.core.RibDispatchers
import integrity.IntegrityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Worker that initializes the security API.
 */
class SecurityApiInitializer(
    private val securityApi: IntegrityProvider
): RibCoroutineWorker {
    /**
     * Initialization runs inside the Default dispatcher, not the caller's, and suspends until
     * initializeIntegrity returns.
     */
    override suspend fun onStart(scope: CoroutineScope): Unit =
        withContext(RibDispatchers.Default) {
            securityApi.initializeIntegrity()
        }
}
