/*
 * Handles an incoming identifier by starting one save per configured store. flatMapCompletable
 * merges those saves into a single Completable.
 */
package app.useridentifier.store

import app.identity.UserIdentifierCallback
import app.identity.UserIdentifierStore
import com.uber.user_identifier.model.UserIdentifier
import io.reactivex.CompletableSource
import io.reactivex.Observable

class UserIdentifierSaverImpl(
    private val userIdentifierStores: Set<UserIdentifierStore>,
) : UserIdentifierCallback {

    override fun onUserIdentifier(userIdentifier: UserIdentifier) {
        // An empty store set gives a Completable that completes at once with nothing saved.
        Observable.fromIterable(userIdentifierStores)
            .flatMapCompletable { store ->
                saveTo(store, userIdentifier)
            }.cE_()
    }

    private fun saveTo(
        store: UserIdentifierStore,
        userIdentifier: UserIdentifier,
    ): CompletableSource =
        store.saveIdentifier(userIdentifier).e()
}
