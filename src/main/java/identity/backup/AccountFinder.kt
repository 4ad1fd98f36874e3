/*
 * Answers a token refresh by returning the current session when it belongs to the requested user,
 * and otherwise looks the user up in backed-up token storage.
 */
package identity.backup

import app.auth2.OAuthTokens
import app.auth2.SessionManager
import sso.TokenRefresher

class AccountFinder(
    private val oAuthTokenManager: SessionManager,
    private val backupOAuthTokensStorage: BackupOAuthTokensStorage
) : TokenRefresher {

    override suspend fun refreshToken(uuid: String): OAuthTokens? {
        val current = oAuthTokenManager.getSession()
        if (current != null && current.userUUID == uuid) return current
        return backupOAuthTokensStorage.findAccount(uuid)
    }

}
