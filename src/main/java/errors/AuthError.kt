package errors

/**
 * A failed sign-in, handed to the sign-in callbacks.
 */
class AuthError(message: String? = null, cause: Throwable? = null) : BaseException(message, cause)
