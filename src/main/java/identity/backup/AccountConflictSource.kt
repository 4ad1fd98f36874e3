package identity.backup

/**
 * Reports the accounts on the device that conflict with the user who just signed in.
 */
interface AccountConflictSource {
    fun reportConflicts(uuid: String)
}
