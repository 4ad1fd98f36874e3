/*
 * Exception requiring a non-null cause; data-class equality compares message and cause.
 */
package auth.token

data class GetUserIdTokenException(override val message: String?,
                                   override val cause: Throwable) : Exception(message, cause)
