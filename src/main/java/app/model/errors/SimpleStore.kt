/*
 * Runs each block against a freshly opened SimpleStore, one call at a time under a mutex.
 */
package app.model.errors

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.uber.simplestore.StoreMode
import storage.AndroidStoreDirectories
import storage.SimpleStoreFactory

/**
 * An implementation of [StoreTaskRunner] backed by SimpleStore.
 *
 */
class SimpleStore(
  private val context: Context
) : StoreTaskRunner {

  /** Serialises access to the store */
  private val mutex = Mutex()

  override suspend fun <T> runOnStore(block: (com.uber.simplestore.SimpleStore) -> T): T {

    mutex.withLock {
      // use closes the store when block returns, so block must not keep the reference.
      return SimpleStoreFactory.create(AndroidStoreDirectories(context), UUID, StoreMode.FIRST)
        .use { block(it) }
    }

  }

  private companion object {
    const val UUID = "0b89e34c-a077-4c85-a105-0d61c4116b71"
  }
}
