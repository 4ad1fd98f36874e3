package threading

import bna.g_2
import boc.ai_2

// Runs every block directly on the calling thread.
object MainThreadDispatcher : ai_2() {

  /**
   * No queueing or thread switch; the block finishes before this returns.
   */
  override fun a(context: g_2, block: Runnable) = block.run()

}
