package display

/**
 * redirectActivity accepts any Class; nothing here checks that it is an Activity.
 */
data class UAuthAPIConfig(
    val platformDependencies: PlatformDependencies,
    val clientInfo: ClientInfo,
    val redirectActivity: Class<*>
)
