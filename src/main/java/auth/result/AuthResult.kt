/*
 * Models an authentication outcome as four closed cases, each reporting whether the user initiated
 * it; Success carries a session id and auth code.
 */
package auth.result

sealed class AuthResult(open val userInitiated: Boolean) {
    data class Success(override val userInitiated: Boolean,
                       val inAuthSessionId: String,
                       val authCode: String
    ): AuthResult(userInitiated)

    /**
     * Defaults allow NotAvailable() with no arguments; exception is private yet still counts in
     * the data class's equals, hashCode and toString.
     */
    data class NotAvailable(override val userInitiated: Boolean = false,
                            val cachedResult: Boolean = false,
                            private val exception: Exception? = null
    ): AuthResult(userInitiated)

    data class UserCanceled(override val userInitiated: Boolean = false): AuthResult(userInitiated)

    data class Fail(override val userInitiated: Boolean, val isBackendApiError: Boolean, val exception: Exception?): AuthResult(userInitiated)
}
