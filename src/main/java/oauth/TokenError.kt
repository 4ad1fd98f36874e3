/*
 * A TransientException subclass whose isTransient returns false for every instance.
 */
package oauth

import errors.TransientException

class TokenError(
    message: String,
) : TransientException(message) {
    override fun isTransient(): Boolean {
        return false
    }
}
