/*
 * Forwards lists of installed splits until either the cancel Completable terminates or every split
 * from splitsToInstall has appeared in some list, and then completes.
 */
package app.split.request

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Passes updates through until all requested splits are installed or the cancel signal terminates.
 */
internal class TakeUntilCancel<T>(splitsToInstall: List<T>,
                                 private val cancelSignal: Completable)
    : ObservableTransformer<List<T>, List<T>> {

    /**
     * Held on the transformer, so this set is shared by every stream it is applied to.
     */
    private val remainingSplits = splitsToInstall.toMutableSet()
    override fun apply(upstream: Observable<List<T>>): ObservableSource<List<T>> {
        return upstream
                .takeUntil(cancelSignal.toObservable<Any>())
                .takeUntil { newSplits ->
                    remainingSplits.removeAll(newSplits)
                    // The predicate form of takeUntil still forwards the list that empties the set
                    // and then completes.
                    remainingSplits.isEmpty()
                }

    }
}
