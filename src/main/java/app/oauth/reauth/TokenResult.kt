/*
 * Models a refresh result as either a success holding an access token or one of three failures,
 * each carrying an optional message.
 */
package app.oauth.reauth

/** The result of trying to refresh a token. @see TokenRefresher */
sealed interface TokenResult {
    data class Success(
        val accessToken: String
    ) : TokenResult
    sealed class Failure private constructor(
        open val message : String?
    ) : TokenResult {

        /**
         * The message is taken from the cause's message, which may be null.
         */
        data class Unknown(
           val cause: Throwable
        ) : Failure(cause.message)
        data class BadRequest(
            override val message: String?
        ) : Failure(message)
        data class Unauthorized(
            override val message: String?
        ) : Failure(message)
    }
}
