package app.passkeys2

/**
 * A [PasskeysException] that is thrown when passkeys are not available.
 */
class PasskeysNotAvailableException(
    message: String? = null,
    cause: Throwable? = null
) : PasskeysException(message = message, cause = cause)
