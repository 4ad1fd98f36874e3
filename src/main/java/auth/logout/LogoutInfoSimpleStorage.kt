/*
 * Stores the last logout reason as its enum name in a lazily created SimpleStore and maps that
 * name back on read. Writes do not wait for the store, and FutureLogger logs their failures. Reads
 * block on the returned future, and a failure yields null.
 */
package auth.logout

import android.content.Context
import auth.LogOutReason
import auth.LogoutInfoStorage
import com.uber.simplestore.SimpleStore
import monitoring.ErrorCode
import app.future.FutureLogger
import java.util.concurrent.ExecutionException
import monitoring.ErrorLogEntry
import logging.Logger
import storage.AppStoreDirectories
import storage.SimpleStoreFactory
import app.logout.LogoutPreservedKeys

internal open class LogoutInfoSimpleStorage(
  private val context: Context,
  private val monitoringLogger: ErrorLogEntry = Logger.monitor(logTag)
) : LogoutInfoStorage {

  /**
   * The store is created on first use, and subclasses may override createSessionStore to supply
   * another store.
   */
  private val sessionStore: Lazy<SimpleStore> = lazy { createSessionStore() }

  fun getSessionStore(): SimpleStore {
    return sessionStore.value
  }

  /**
   * Builds the store on the application context's directories, using the name taken from the
   * preserved logout_info key.
   */
  protected open fun createSessionStore(): SimpleStore {
    val appStoreDirectories: com.uber.simplestore.a_2 =
      AppStoreDirectories(context.applicationContext)
    val store: SimpleStore =
      SimpleStoreFactory.create(
        appStoreDirectories,
        prefsName,
        com.uber.simplestore.b_2.a
      )
    com.uber.simplestore.e_2.a(store, "logout_reason")
    return store
  }

  override fun saveLogoutReason(logoutReason: LogOutReason) {
    try {
      // Returns before the write finishes; a failed future is logged, not thrown.
      putString(getSessionStore(), KEY_LOGOUT_REASON, logoutReason.name)
    } catch (e: Exception) {
      monitoringLogger.log("Failed to save LogOutReason")
    }
  }

  override fun getLogoutReason(): LogOutReason? {
    return try {
      val enumName: String? = getString(getSessionStore(), KEY_LOGOUT_REASON)
      var logOutReason: LogOutReason? = null
      // A null or unknown name matches no constant in the loop and yields null.
      for (lor in LogOutReason.entries) {
        if (lor.name == enumName) {
          logOutReason = lor
          break
        }
      }
      logOutReason
    } catch (e: Throwable) {
      null
    }
  }

  private fun putString(store: SimpleStore, key: String, value: String) {
    FutureLogger.logFailure(store.putString(key, value), logTag)
  }

  // Returns null when the read fails; the failure is reported to the monitoring logger.
  private fun getString(store: SimpleStore, key: String): String? {
    var value: String? = null
    try {
      // Blocks the calling thread until the store's future resolves.
      value = store.getString(key).get()
    } catch (e: ExecutionException) {
      monitoringLogger.logError(e, "Failed to get $key")
    } catch (e: InterruptedException) {
      // Restores the interrupt flag that catching InterruptedException cleared, so callers can
      // still see it.
      Thread.currentThread().interrupt()
      monitoringLogger.logError(e, "Failed to get $key")
    }
    return value
  }

  companion object {
    private const val KEY_LOGOUT_REASON: String = "logout_reason"
    /**
     * The store name comes from LogoutPreservedKeys and is computed once, when the companion
     * initializes.
     */
    private val prefsName: String = LogoutPreservedKeys.preservedKeyFor("logout_info")
    private val logTag: ErrorCode = ErrorCode.create("LogoutInfoStorage")
  }
}
