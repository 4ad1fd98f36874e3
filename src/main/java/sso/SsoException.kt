/*
 * Groups SSO failures under one sealed Exception so callers can match exhaustively; only
 * CauseSsoException forwards a cause, while the other three carry just a message.
 */
package sso

sealed class SsoException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    class DefaultSsoException(message: String? = null) : SsoException(message)
    class CauseSsoException(message: String? = null, cause: Throwable? = null) : SsoException(message, cause)
    class MessageSsoException(message: String? = null) : SsoException(message, null)
    class PlainSsoException(message: String? = null) : SsoException(message, null)
}
