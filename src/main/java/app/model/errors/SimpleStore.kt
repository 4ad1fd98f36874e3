package app.model.errors

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * An implementation of [StoreTaskRunner] backed by SimpleStore.
 *
 */
class SimpleStore(
  private val context: Context
) : StoreTaskRunner {

  /** Serialises access to the store */
  private val mutex = Mutex()

  override suspend fun <T> runOnStore(block: (com.uber.simplestore.c_2) -> T): T {

    // The lock is held while the store is opened, used and closed, so only one block touches it at
    // a time.
    mutex.withLock {
      return aln.b_2.a(all.a_2(context), UUID, com.uber.simplestore.b_2.a)
        .use { block(it) }
    }

  }

  private companion object {
    const val UUID = "0b89e34c-a077-4c85-a105-0d61c4116b71"
  }
}
