package util.path

/**
 * Brings the device's security provider up to date (written from its callers in security/updater).
 */
interface SecurityUpdater {
    fun update()
}
