/*
 * Keeps Long timestamps under string keys in a key-value store opened once at construction, and
 * returns futures from that store for both writes and reads.
 */
package app.cache

import android.app.Application

import app.keyvalue.KeyValueStore
import app.keyvalue.KeyValueStoreFactory

import storage.AndroidStoreDirectories

import com.uber.simplestore.StoreMode

import com.google.common.util.concurrent.ListenableFuture

class LongCacheStore(private val app: Application) : TimestampStore {
    private val store: KeyValueStore

    init {
        store = KeyValueStoreFactory.create(
            AndroidStoreDirectories(app),
            "139c7906-5d88-11ee-8c99-0242ac120002",
            StoreMode.SECOND
        )
    }

    /**
     * Despite its name, this writes the timestamp under the key and returns the store's put
     * future.
     */
    override fun fetchTimestamp(timestamp: Long, key: String): ListenableFuture<Long> {
        return store.put(key, timestamp)
    }

    override fun fetchTimestampByKey(key: String): ListenableFuture<Long> {
        return store.getLong(key)
    }

    override fun clear() {
        // Closes the store opened in init.
        store.close()
    }
}
