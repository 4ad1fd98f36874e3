/*
 * Prepares WebAuthn authentication-options data by rendering server options into a request body
 * and picking a readable message from a failed options call.
 */
package app.passkeys2

import com.uber.model.core.generated.edge.services.webauthn.AuthOptions
import com.uber.model.core.generated.edge.services.webauthn.GetAuthOptionsErrors
import ea.l_2
import ea.u_2

internal object AuthOptionsMapper {
    fun AuthOptions.toRequestBody(): l_2 {
        // The raw string is not trimmed, so its newlines and indentation stay in the body; timeout
        // goes in unquoted and the other three values go in quoted.
        return u_2(
            """
      {
        "challenge": "${challenge()}",
        "timeout": ${timeout()},
        "userVerification": "${user_verification()}",
        "rpId": "${rp_id()}"
      }
      """,
            null,
        )
    }

    fun errorMessage(errors: GetAuthOptionsErrors?): String {
        // The first present error kind wins, in this order, so with internal and bad-request
        // errors both set the internal message is returned. A null errors object gives the
        // unknown-error text.
        return when {
            errors?.internalError() != null -> {
                errors.internalError()?.message() ?: "internal error"
            }

            errors?.badRequestError() != null -> {
                errors.badRequestError()?.message() ?: "bad request error"
            }

            errors?.permissionDeniedError() != null -> {
                errors.permissionDeniedError()?.message() ?: "permission denied error"
            }

            errors?.resourceExhaustedError() != null -> {
                errors.resourceExhaustedError()?.message() ?: "resource exhausted error"
            }

            else -> "AuthOptions: unknown error"
        }
    }
}
