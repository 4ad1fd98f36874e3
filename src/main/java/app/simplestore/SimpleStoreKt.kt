/*
 * Builds KeyValueStore instances. The top-level function opens a persistent SimpleStore through
 * PersistentStoreFactory with the given context, uuid, mode and scope.
 */
package app.simplestore

import android.content.Context

import app.logout.PersistentStoreFactory
import app.logout.SimpleStore

import kotlinx.coroutines.CoroutineDispatcher

import com.uber.autodispose.ScopeProvider
import kotlinx.coroutines.Dispatchers
import com.uber.simplestore.StoreMode

/**
 * Wraps an existing SimpleStore so that its suspend calls run on coroutineDispatcher.
 */
fun SimpleStore.createStore(coroutineDispatcher: CoroutineDispatcher): KeyValueStore = SimpleStoreRepository(this, coroutineDispatcher)

fun createStore(
        context: Context,
        uuid: String,
        scopeProvider: ScopeProvider,
        config: StoreMode = StoreMode.THIRD,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
): KeyValueStore {
    val store = PersistentStoreFactory.create(context, uuid, config, scopeProvider)
    return store.createStore(coroutineDispatcher)
}
