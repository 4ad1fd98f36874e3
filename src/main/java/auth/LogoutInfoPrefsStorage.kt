/*
 * Saves the last logout reason as its enum name in private shared preferences and maps that name
 * back to a constant on read; errors in either direction are logged, not thrown.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import logging.Logger

class LogoutInfoPrefsStorage(context: Context) : LogoutInfoStorage {
  /**
   * The preferences file is opened on first access, not at construction.
   */
  private val prefsLazy: Lazy<SharedPreferences> =
    lazy {
      context.getSharedPreferences(".logout_info", Context.MODE_PRIVATE)
    }

  private fun getPrefs(): SharedPreferences {
    return prefsLazy.value
  }

  override fun saveLogoutReason(logoutReason: LogOutReason) {
    try {
      // apply() writes to disk asynchronously, so a later disk failure is not caught here.
      getPrefs().edit().putString("logout_reason", logoutReason.name).apply()
    } catch (e: Exception) {
      Logger.tag("LogoutInfoStorage").log("Failed to save LogOutReason")
    }
  }

  override fun getLogoutReason(): LogOutReason? {
    try {
      // A missing key or a name that matches no current constant yields null.
      val enumName = getPrefs().getString("logout_reason", null)
      for (logOutReason in LogOutReason.values()) {
        if (logOutReason.name == enumName) {
          return logOutReason
        }
      }
      return null
    } catch (e: Exception) {
      Logger.tag("LogoutInfoStorage").log("Failed to retrieve LogOutReason")
    }
    return null
  }

  companion object
}
