/*
 * create opens the simple store for an id through SimpleStoreFactory and wraps it in LongStore.
 * LongStore forwards every SimpleStore call to that store by delegation and adds only the long put
 * and read, which keep each number as its decimal string.
 */
package app.keyvalue

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.uber.simplestore.SimpleStore
import com.uber.simplestore.StoreDirectories
import com.uber.simplestore.StoreMode
import storage.SimpleStoreFactory

/** Opens the [KeyValueStore] named by an id, over the simple store of that id. */
object KeyValueStoreFactory {

  @JvmStatic
  @JvmOverloads
  fun create(directories: StoreDirectories, id: String, mode: StoreMode = StoreMode.THIRD): KeyValueStore =
    LongStore(SimpleStoreFactory.create(directories, id, mode))

  private class LongStore(private val store: SimpleStore) : KeyValueStore, SimpleStore by store {

    // 42 is written as "42"; once the string write finishes, the future gives back the original
    // long.
    override fun put(key: String, value: Long): ListenableFuture<Long> =
      Futures.transform(store.putString(key, value.toString()), { value }, MoreExecutors.directExecutor())

    // Null or "" reads as 0. Text that is not a number makes toLong throw inside the transform,
    // which fails the returned future.
    override fun getLong(key: String): ListenableFuture<Long> =
      Futures.transform(
        store.getString(key),
        { text -> if (text.isNullOrEmpty()) 0L else text.toLong() },
        MoreExecutors.directExecutor()
      )
  }
}
