/*
 * Represents a backup outcome as either success or a failure carrying a message.
 */
package identity.backup

sealed class BackupResult {
    data object Success : BackupResult()
    data class Failure(val message: String) : BackupResult()
}
