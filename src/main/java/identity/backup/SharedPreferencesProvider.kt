package identity.backup

import android.content.Context
import android.content.SharedPreferences

/** Opens the preferences the backed-up tokens are kept in; null when they can't be opened. */
interface SharedPreferencesProvider {
    fun getEncryptedPreferences(context: Context): SharedPreferences?
}
