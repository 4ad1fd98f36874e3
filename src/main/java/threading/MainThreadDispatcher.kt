package threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

// Runs every block directly on the calling thread.
object MainThreadDispatcher : CoroutineDispatcher() {

  /**
   * No queueing or thread switch; the block finishes before this returns.
   */
  override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

}
