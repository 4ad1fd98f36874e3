package app.passkeys2

/**
 * A [PasskeysException] that is thrown when the user cancels the passkeys flow.
 */
class PasskeysCanceledException(message: String? = null) : PasskeysException(message = message)
