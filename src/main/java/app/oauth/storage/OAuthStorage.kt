package app.oauth.storage

import android.content.SharedPreferences

/**
 * The app's secure preferences for sign-in data (tokens, id tokens); null when they cannot be opened.
 */
interface OAuthStorage {
    val preferences: SharedPreferences?
}
