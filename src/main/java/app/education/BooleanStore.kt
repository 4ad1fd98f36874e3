package app.education

import app.logout.SimpleStore
import io.reactivex.Single

/**
 * Store for persisting boolean first time flags
 */
open class BooleanStore(private val simpleStore: SimpleStore) {
    /**
     * Gets a persistedBoolean for the flag
     */
    open operator fun get(key: FirstTimeEducationKey): Single<Boolean> {
        // The key's toString() is the stored name, so renaming a FirstTimeEducationKey constant
        // changes which flag is read.
        return simpleStore.getBoolean(key.toString())
    }

    /**
     * Updates the persisted value for the flag
     */
    open fun putBoolean(key: FirstTimeEducationKey, value: Boolean): Single<Boolean> {
        return simpleStore.put(key.toString(), value)
    }
}
