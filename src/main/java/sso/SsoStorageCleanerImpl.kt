/*
 * convert clears all stored SSO data through SsoStorage.clearAll.
 */
package sso

import io.reactivex.Completable
import app.auth.logout2.SsoStorage

internal class SsoStorageCleanerImpl(private val ssoStorage: SsoStorage) : SsoDisconnector {
    override fun convert(input: Unit): Completable = ssoStorage.clearAll()
}
