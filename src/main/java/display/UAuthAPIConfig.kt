/*
 * Pairs platform dependencies and client info with a redirectActivity class.
 */
package display

data class UAuthApiConfig(
    val platformDependencies: PlatformDependencies,
    val clientInfo: ClientInfo,
    val redirectActivity: Class<*>
)
