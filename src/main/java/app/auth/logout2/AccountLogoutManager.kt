/*
 * Keeps a LogOutReason in two LogoutInfoStorage backends, each built on first use by an
 * overridable factory; writes go to both, reads fall back from primary to secondary, and
 * exceptions are absorbed instead of thrown.
 */
package app.auth.logout2

import android.content.Context
import auth.LogOutReason
import auth.LogoutInfoPrefsStorage
import auth.LogoutInfoStorage
import auth.logout.LogoutInfoSimpleStorage

/**
 * Saves logout reasons to two storages; reads prefer the primary one.
 */
open class AccountLogoutManager(private val context: Context) : LogoutInfoStorage {

    /**
     * lazy defers the open factory call until first access, so an overriding subclass is fully
     * constructed before its createPrimary runs.
     */
    private val primaryProvider = lazy { createPrimary() }
    private val primary: LogoutInfoStorage
        get() = primaryProvider.value
    protected open fun createPrimary(): LogoutInfoStorage {
        return LogoutInfoPrefsStorage(context)
    }

    private val secondaryProvider = lazy { createSecondary() }
    private val secondary: LogoutInfoStorage
        get() = secondaryProvider.value
    protected open fun createSecondary(): LogoutInfoStorage {
        return LogoutInfoSimpleStorage(context)
    }

    // LogoutInfoStorage implementation

    override fun saveLogoutReason(logoutReason: LogOutReason) {
        // If the primary write throws, the secondary write is skipped and nothing is rethrown.
        runCatching {
            primary.saveLogoutReason(logoutReason)
            secondary.saveLogoutReason(logoutReason)
        }
    }

    override fun getLogoutReason(): LogOutReason? =
            runCatching {
                // Secondary is read only when primary returns null; any exception yields null.
                primary.getLogoutReason() ?: secondary.getLogoutReason()
            }.getOrNull()
}
