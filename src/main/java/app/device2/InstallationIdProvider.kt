package app.device2

/**
 * The id of this installation of the app (the app device uuid).
 */
data class InstallationIdProvider(val value: String) {
    companion object {
        @JvmStatic
        fun of(value: String): InstallationIdProvider = InstallationIdProvider(value)
    }
}
