/*
 * Opens a private ".session" shared preferences file at construction and keeps it in a private
 * field.
 */
package auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

open class SessionStorage(application: Application) : SessionStore {
  private val prefs: SharedPreferences = application.getSharedPreferences(".session", Context.MODE_PRIVATE)

  companion object
}
