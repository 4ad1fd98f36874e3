package backup

/**
 * Why device accounts are being signed out: by the app on its own (accounts over the switcher's
 * cap) or because the user asked for it.
 */
enum class CleanupMode {
    Auto,
    Manual,
}
