/*
 * Returns a Completable that calls clear on the key-value store when it is file based, and
 * otherwise completes at once.
 */
package auth

import com.uber.keyvaluestore.core.LegacyKeyValueStore
import com.uber.keyvaluestore.core.FileBasedKeyValueStore
import io.reactivex.Completable
import io.reactivex.Scheduler

class LogoutStoreCompletion(private val keyValueStore: LegacyKeyValueStore) {
  fun observeOnScheduler(scheduler: Scheduler): Completable {
    val store = keyValueStore
    val completable: Completable
    // Other store types get an already-complete Completable whose completion is observed on the
    // given scheduler.
    if (store is FileBasedKeyValueStore) {
      completable = store.clear(scheduler)
    } else {
      val empty: Completable = Completable.complete()
      completable = empty.observeOn(scheduler)
    }
    return completable
  }
}
