package app.auth2

import io.reactivex.Completable

/**
 * Revokes a refresh token at the back end (and, with includeSSO, the user's other sessions).
 */
interface OAuthTokenRevoker {
    fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable
}
