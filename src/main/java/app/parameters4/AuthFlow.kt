package app.parameters4

import app.anomaly.KeyProvider

/**
 * Enum for the different authentication flows.
 *
 * @property flowName The key returned for this flow.
 */
enum class AuthFlow(private val flowName: String) : KeyProvider {
    AUTHENTICATED("authenticated_flow"),
    UNAUTHENTICATED("unauthenticated_flow");

    /**
     * Returns the flow name, such as "authenticated_flow" for AUTHENTICATED.
     */
    override fun getKey() = flowName

    companion object
}
