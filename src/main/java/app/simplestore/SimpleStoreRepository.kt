/*
 * Adapts the Rx-based SimpleStore to suspend functions. Each call moves to the injected
 * dispatcher, subscribes to the store's Rx result and suspends until it arrives.
 */
package app.simplestore

import app.logout.SimpleStore

import kotlinx.coroutines.CoroutineDispatcher

import com.google.protobuf.MessageLite
import com.google.protobuf.Parser

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SimpleStoreRepository(private val store: SimpleStore, private val dispatcher: CoroutineDispatcher) : KeyValueStore {
    /**
     * await suspends until the store's source emits, then returns that value. If the source fails,
     * await rethrows the error to the caller.
     */
    override suspend fun getBoolean(key: String): Boolean = withContext(dispatcher) {
        return@withContext store.getBoolean(key).await()
    }

    override suspend fun <T : MessageLite> getValue(key: String, parser: Parser<T>): T = withContext(dispatcher) {
        return@withContext store.getValue(key, parser).await()
    }

    /**
     * Returns the Boolean emitted by the store's put.
     */
    override suspend fun putBoolean(key: String, value: Boolean): Boolean = withContext(dispatcher) {
        return@withContext store.put(key, value).await()
    }

}
