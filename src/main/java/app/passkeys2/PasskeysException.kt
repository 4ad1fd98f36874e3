package app.passkeys2

import com.uber.model.core.generated.edge.services.webauthn.GetAuthOptionsErrors

/**
 * Base exception for failed passkeys actions. [errors] holds the server errors when fetching
 * the auth options failed. Subclasses mark a canceled flow or passkeys not being available.
 */
open class PasskeysException(
    message: String? = null,
    cause: Throwable? = null,
    val errors: GetAuthOptionsErrors? = null
) : PasskeysStateException(message, cause)
