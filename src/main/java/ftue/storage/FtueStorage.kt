/*
 * Stores first-time-education flags as booleans in SimpleStore, keyed by each FtueKey's toString()
 * value.
 */
package ftue.storage

import app.logout.SimpleStore
import io.reactivex.Single

open class FtueStorage(private val simpleStore: SimpleStore) {

    open fun getFlag(key: FtueKey): Single<Boolean> {
        return simpleStore.getBoolean(key.toString())
    }

    open fun setFlag(key: FtueKey, value: Boolean): Single<Boolean> {
        return simpleStore.put(key.toString(), value)
    }
}
