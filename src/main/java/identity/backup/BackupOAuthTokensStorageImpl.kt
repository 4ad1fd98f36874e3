/*
 * Stores backed-up OAuth tokens as one JSON array under a single key in encrypted shared
 * preferences. Every operation reads or rewrites the whole array on ioDispatcher. The preferences
 * are opened once, lazily, through the provider. If opening fails they stay null, so reads give an
 * empty list and removal returns false.
 */
package identity.backup

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.rib.core.RibDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.auth2.OAuthTokens

class BackupOAuthTokensStorageImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = RibDispatchers.IO,
    private val sharedPreferencesProvider: SharedPreferencesProvider = EncryptedSharedPreferencesProvider(),
) : BackupOAuthTokensStorage {

    /**
     * lazy also caches a null result, so a failed open is not retried for the life of this
     * instance.
     */
    private val openedPreferences by lazy {
        sharedPreferencesProvider.getEncryptedPreferences(context)
    }

    private fun getPreferences() = openedPreferences

    override suspend fun getAccounts(): List<OAuthTokens> {
        return withContext(ioDispatcher) {
            if (getPreferences() != null) readAccountsFromPrefs() else emptyList()
        }
    }

    override suspend fun findAccount(uuid: String): OAuthTokens? {
        return withContext(ioDispatcher) {
            readAccountsFromPrefs().find { it.userUUID == uuid }
        }
    }

    override suspend fun removeAccount(uuid: String): Boolean {
        return withContext(ioDispatcher) {
            // The list is read, filtered and written back. A uuid that is not present rewrites the
            // unchanged list and still reports success.
            val updatedAccounts = readAccountsFromPrefs().filter { it.userUUID != uuid }
            val editor: SharedPreferences.Editor? =
                getPreferences()?.edit()?.putString(".backup_oauth_tokens", Gson().toJson(updatedAccounts))
            // commit writes synchronously, which is why this runs on ioDispatcher; null
            // preferences give a null editor and therefore false.
            editor?.commit() == true
        }
    }

    // Accounts are stored as a JSON array; unreadable or missing data yields an empty list.
    private fun readAccountsFromPrefs(): List<OAuthTokens> {
        return getPreferences()
            ?.getString(".backup_oauth_tokens", "[]")
            ?.let { json ->
                val type = TypeToken.getParameterized(
                    List::class.java,
                    OAuthTokens::class.java,
                ).getType()
                // A value that Gson parses to null falls through to the elvis and becomes an empty
                // list.
                Gson().fromJson<List<OAuthTokens>?>(json, type)
            }
            ?: emptyList()
    }

}
