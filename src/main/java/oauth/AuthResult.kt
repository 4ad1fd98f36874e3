/*
 * Outcomes of handleResponse; only Renewed carries data, the new access token.
 */
package oauth

sealed class AuthResult {
    object Skip : AuthResult()
    object Abort : AuthResult()
    data class Renewed(val accessToken: String) : AuthResult()
    object Proceed : AuthResult()
    object Fail : AuthResult()
}
