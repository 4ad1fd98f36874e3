/*
 * Opens the encrypted preferences file that holds backed-up tokens, under a master key using
 * AES256-GCM. Preference names are encrypted with AES256-SIV and values with AES256-GCM. Security
 * and IO exceptions are logged and turned into null, which the token storage treats as no storage
 * available.
 */
package identity.backup

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException
import logging.Logger

class EncryptedSharedPreferencesProvider : SharedPreferencesProvider {

    /**
     * Synchronized on the provider instance, so concurrent calls create the file and master key
     * one at a time.
     */
    @Synchronized
    override fun getEncryptedPreferences(context: Context): SharedPreferences? {
        return try {
            EncryptedSharedPreferences.create(
                context,
                ".backup_oauth_tokens",
                MasterKey.Builder(context, "backup_oauth_tokens")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (exception: GeneralSecurityException) {
            Logger.tag("EncryptedBackupOAuthTokensStorage").error(exception, exception.message)
            null
        } catch (exception: IOException) {
            Logger.tag("EncryptedBackupOAuthTokensStorage").error(exception, exception.message)
            null
        }
    }
}
