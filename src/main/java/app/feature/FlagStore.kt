/*
 * Reads and sets boolean feature flags in SimpleStore, keyed by the flag's toString(); setting
 * always stores true.
 */
package app.feature

import io.reactivex.Observable
import io.reactivex.Single
import app.logout.SimpleStore

class FlagStore(private val store: SimpleStore) {

    fun observeFlag(flag: Feature2): Observable<Boolean> = store.getBoolean(flag.toString()).toObservable()

    fun setFlag(flag: Feature2): Single<Boolean> = store.put(flag.toString(), true)

}
