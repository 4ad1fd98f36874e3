package app.keyvalue

import com.google.common.util.concurrent.ListenableFuture
import com.uber.simplestore.SimpleStore

/** A [SimpleStore] that also keeps longs, each under its key as its decimal text. */
interface KeyValueStore : SimpleStore {

  /** Writes [value] under [key]; the future gives the value once written. */
  fun put(key: String, value: Long): ListenableFuture<Long>

  /** The long under [key]; a key never written reads as 0. */
  fun getLong(key: String): ListenableFuture<Long>
}
