package security

import com.uber.rib.core.ae_2
import com.uber.rib.core.ai_2
import integrity.IntegrityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Worker that initializes the security API.
 */
class SecurityApiInitializer(
    private val securityApi: IntegrityProvider
): ae_2 {
    /**
     * Initialization runs inside the context from ai_2.a.a(), not the caller's, and suspends until
     * initializeIntegrity returns.
     */
    override suspend fun a(scope: CoroutineScope): Unit =
        withContext(ai_2.a.a()) {
            securityApi.initializeIntegrity()
        }
}
