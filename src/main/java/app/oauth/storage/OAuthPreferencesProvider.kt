/*
 * Supplies encrypted SharedPreferences for OAuth data, building them on first read and reusing the
 * cached instance afterwards. Preference keys are encrypted with AES256-SIV and values with
 * AES256-GCM, under a master key built with the AES256-GCM scheme.
 */
package app.oauth.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import logging.Logger
import java.io.IOException
import java.security.GeneralSecurityException

class OAuthPreferencesProvider(
        private val context: Context
) : OAuthStorage {

    private var cachedPreferences: SharedPreferences? = null

    // Created on first access and cached; stays null while creation keeps failing.
    override val preferences: SharedPreferences?
        get() = cachedPreferences ?: createPreferences().also {
            cachedPreferences = it
        }

    /**
     * Only GeneralSecurityException and IOException are caught, and each is logged and turned into
     * null, so callers of preferences must handle a missing store.
     */
    private fun createPreferences(): SharedPreferences? = try {
        EncryptedSharedPreferences.create(
                context,
                ".oauth",
                MasterKey.Builder(context, "oauth")
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (exception: GeneralSecurityException) {
        Logger.tagged("OAuthSharedPreferencesProviderImpl").log(exception, exception.message)
        null
    } catch (exception: IOException) {
        Logger.tagged("OAuthSharedPreferencesProviderImpl").log(exception, exception.message)
        null
    }
}
