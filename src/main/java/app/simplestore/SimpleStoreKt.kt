package app.simplestore

import android.content.Context

import app.logout.PersistentStoreFactory
import app.logout.SimpleStore

import kotlinx.coroutines.CoroutineDispatcher

import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.ai_2
import com.uber.simplestore.b_2

fun SimpleStore.createStore(coroutineDispatcher: CoroutineDispatcher): KeyValueStore = SimpleStoreRepository(this, coroutineDispatcher)

/**
 * Opens a persistent store for this uuid and wraps it as a KeyValueStore. The defaults apply when
 * config or dispatcher is omitted.
 */
fun createStore(
        context: Context,
        uuid: String,
        scopeProvider: ScopeProvider,
        config: b_2 = b_2.c,
        coroutineDispatcher: CoroutineDispatcher = ai_2.a.c()
): KeyValueStore {
    val store = PersistentStoreFactory.create(context, uuid, config, scopeProvider)
    return store.createStore(coroutineDispatcher)
}
