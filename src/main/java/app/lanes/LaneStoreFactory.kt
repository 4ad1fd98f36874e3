/*
 * Creates the persistent store for DedicatedLanePresenter under one fixed key that every factory
 * instance shares.
 */
package app.lanes

import android.content.Context
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore
import com.uber.autodispose.ScopeProvider

class LaneStoreFactory {

    private val storeKey: String = "7d88391e-f1a2"

    fun createStore(context: Context, scopeProvider: ScopeProvider): SimpleStore {
        return PersistentStoreFactory.create(context, storeKey, scopeProvider)
    }

}
