package identity.backup

import app.auth2.OAuthTokens

/** The OAuth tokens of the accounts signed in before on this device, kept aside for switching back. */
interface BackupOAuthTokensStorage {
    suspend fun getAccounts(): List<OAuthTokens>

    suspend fun findAccount(uuid: String): OAuthTokens?

    suspend fun removeAccount(uuid: String): Boolean
}
