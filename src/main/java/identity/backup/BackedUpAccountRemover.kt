package identity.backup

/**
 * Removes an account's backed-up tokens from the device (BackedUpAccountRemoverImpl); false when
 * nothing was removed.
 */
interface BackedUpAccountRemover {
    suspend fun removeBackedUpAccount(uuid: String): Boolean
}
