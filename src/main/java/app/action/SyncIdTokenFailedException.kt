/*
 * Exception handed to callers whenever an id token sync fails.
 */
package app.action

data class SyncIdTokenFailedException(
  override val message: String?,
  override val cause: Throwable?
) : Exception(message, cause)
