/*
 * Success callback for the optimistic refresh that discards the token result.
 */
package oauth

import app.oauth.reauth.TokenResult

internal object IgnoreSuccess : (TokenResult) -> Unit {
    override fun invoke(result: TokenResult) {

    }
}
