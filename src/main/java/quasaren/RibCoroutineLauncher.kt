package quasaren

import kotlinx.coroutines.CoroutineScope
import com.uber.rib.core.RibCoroutineWorker
import com.uber.rib.core.bind

object RibCoroutineLauncher {

  @JvmStatic
  fun CoroutineScope.launchAll(ribCoroutineWorkers: Iterable<RibCoroutineWorker>) {
    for (worker: RibCoroutineWorker in ribCoroutineWorkers) {
      bind(worker)
    }
  }

}
