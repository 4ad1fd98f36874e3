/*
 * Deletes every account entry exposed by the available SSO account content providers through the
 * Completable returned by convert. The URIs come from AccountProvider, and each one is deleted
 * through the ContentResolver on the IO scheduler. A failed delete is swallowed so the others
 * still run.
 */
package sso

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.uber.firstpartysso.provider.AccountProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SsoProviderCleanerImpl(
    private val context: Context,
    private val ssoContentProviderClientHelper: AccountProvider,
) : SsoLinker {
    override fun convert(input: Unit) = deleteAllAccounts()

    private fun deleteAllAccounts(): Completable {
        return getAllSsoAccountContentUris()
            .flatMapCompletable { deleteUriAsync(context.contentResolver, it) }
    }

    private fun getAllSsoAccountContentUris() = Observable.fromIterable(
        ssoContentProviderClientHelper.getAccountContentUrisFromAvailableProviders(),
    )

    /**
     * onErrorComplete keeps one failing URI from ending the merged Completable.
     */
    private fun deleteUriAsync(resolver: ContentResolver, uri: Uri) =
        Completable.fromCallable { deleteUri(resolver, uri) }.onErrorComplete().subscribeOn(Schedulers.io())

    private fun deleteUri(resolver: ContentResolver, uri: Uri) = resolver.delete(uri, null, null)
}
