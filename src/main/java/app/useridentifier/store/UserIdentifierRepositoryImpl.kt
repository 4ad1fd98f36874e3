/*
 * Reads user identifiers from a set of stores and reports readiness or clears them as a group.
 * fetchIdentifier turns every store into a wrapper and drops wrappers with no identifiers. It
 * emits the first remaining wrapper to arrive, or an error if none is left. isReady reads the
 * stores synchronously and stops at the first store that holds identifiers. reset clears every
 * store.
 */
package app.useridentifier.store

import app.identity.UserIdentifierSource
import app.identity.UserIdentifierStore
import com.uber.user_identifier.model.UserIdentifierWrapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserIdentifierRepositoryImpl(
    private val userIdentifierStores: Set<UserIdentifierStore>,
) : UserIdentifierSource {

    override fun reset() {
        // Every store in the set is cleared, not only the one that would be read first.
        userIdentifierStores.forEach(UserIdentifierStore::clear)
    }

    /**
     * A store whose wrapper is null, or whose list is empty, does not make the source ready.
     */
    override fun isReady(): Boolean =
        userIdentifierStores.any { store ->
            store.readIdentifierWrapper()?.userIdentifierList?.isNotEmpty() == true
        }

    // Emits the first store's wrapper that holds at least one identifier.
    override fun fetchIdentifier(): Single<UserIdentifierWrapper> =
        Observable.fromIterable(userIdentifierStores)
            .flatMapSingle { store -> fetchFrom(store) }
            .filter(::isNonEmpty)
            .firstOrError()
            .b(Schedulers.b())
            .a(AndroidSchedulers.a())

    // Falls back to an empty wrapper tagged with the store's type.
    private fun fetchFrom(store: UserIdentifierStore): SingleSource<out UserIdentifierWrapper> =
        store.observeWrapper()
            .c(
                UserIdentifierWrapper(emptyList(), store.getStoreType()),
            )

    /**
     * Used as the filter in fetchIdentifier, so wrappers with an empty identifier list are skipped
     * rather than emitted.
     */
    private fun isNonEmpty(it: UserIdentifierWrapper): Boolean =
        it.userIdentifierList.isNotEmpty()
}
