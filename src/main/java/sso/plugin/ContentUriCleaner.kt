/*
 * A cache cleanup task that wipes all stored SSO entries and deletes every account content URI
 * reported by the available providers. start merges both jobs, which run concurrently on the IO
 * scheduler, and binds the subscription to the given scope so that disposing it cancels pending
 * work.
 */
package sso.plugin

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.auth.logout2.SsoStorage
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.firstpartysso.provider.AccountProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

internal class ContentUriCleaner(
  private val storage: SsoStorage,
  private val context: Context,
  private val contentProviderHelper: AccountProvider
) : CacheCleanupTask {
  override fun start(scopeProvider: ScopeProvider) {
    Completable.mergeArray(clearStorage(), deleteAllUris())
      .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
      .subscribe()
  }

  private fun clearStorage(): Completable {
    // Errors are swallowed so that a storage failure does not end the merged Completable early.
    return storage.clearAll()
      .onErrorComplete()
      .subscribeOn(Schedulers.io())
  }

  private fun deleteAllUris(): Completable {
    // The URI list is fetched when deleteAllUris is called, on the calling thread; only the
    // deletes move to IO.
    return Observable.fromIterable(contentProviderHelper.getAccountContentUrisFromAvailableProviders())
      .flatMapCompletable { uri ->
        deleteUriAsync(context.contentResolver, uri)
      }
  }

  private fun deleteUriAsync(resolver: ContentResolver, uri: Uri): Completable {
    // Each delete drops its own error, so one failing URI does not stop the deletes of the others.
    return Completable.fromCallable(Callable { deleteUriNow(resolver, uri) })
      .onErrorComplete()
      .subscribeOn(Schedulers.io())
  }

  private fun deleteUriNow(resolver: ContentResolver, uri: Uri) =
    resolver.delete(uri, null, null)
}
