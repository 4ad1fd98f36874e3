package app.oauth.reauth

import app.auth2.RefreshStrategy
import io.reactivex.Single

/**
 * A fun interface, so a lambda can serve as the implementation. Input compares by value because it
 * is a data class.
 */
fun interface TokenRefresher {
    /**
     * Refreshes the access token.
     *
     * @param request What to refresh and what triggered the refresh.
     */
    fun refresh(request: Input) : Single<TokenResult>

    /**
     * @param currentAccessToken The access token in use before the refresh, or null if there is none.
     *
     * @param refreshType What token type to request when performing the refresh.
     *
     * @param triggerEndpoint The api endpoint that triggered the refresh.
     */
    data class Input(
        val currentAccessToken: String?,
        val refreshType: RefreshStrategy,
        val triggerEndpoint: String,
    )
}
