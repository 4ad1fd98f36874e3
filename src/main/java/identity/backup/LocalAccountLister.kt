/*
 * Builds the account list inside rxSingle on the IO dispatcher, so the suspending storage read
 * runs off the caller's thread and a thrown exception ends the Single with an error. Each tokens
 * entry is paired with its active flag before conversion, so the order and the flags survive the
 * filtering. convert() returns the same list, only widened to the out-projected type.
 */
package identity.backup

import app.auth2.OAuthTokens
import app.auth2.SessionManager
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.rib.core.RibDispatchers
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import sso.AccountSyncLister

/**
 * The accounts this app holds: the signed-in session's user first (active), then the backed-up
 * ones. Tokens without a user uuid or refresh token are no account.
 */
class LocalAccountLister(
    private val sessionManager: SessionManager,
    private val backupOAuthTokensStorage: BackupOAuthTokensStorage,
) : AccountSyncLister {

    override fun listAccounts(refresh: Boolean): Single<List<Account>> =
        rxSingle(RibDispatchers.IO) {
            // With no session this is empty, so only backed-up accounts remain and none of them is
            // active.
            val current = listOfNotNull(sessionManager.session).map { it to true }
            (current + backupOAuthTokensStorage.getAccounts().map { it to false })
                .mapNotNull { (tokens, active) -> toAccount(tokens, active) }
        }

    override fun convert(refresh: Boolean): Single<List<out Account>> = listAccounts(refresh).map { it }

    private fun toAccount(tokens: OAuthTokens, active: Boolean): Account? {
        val uuid = tokens.userUUID ?: return null
        val refreshToken = tokens.refreshToken ?: return null
        return Account(userUuid = uuid, token = refreshToken, origin = AccountOrigin.LocalAccountOrigin, isActive = active)
    }
}
