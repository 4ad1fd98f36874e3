package quasaren

import boc.an_2
import com.uber.rib.core.ae_2
import com.uber.rib.core.af_2

object RibCoroutineLauncher {

  @JvmStatic
  fun an_2.launchAll(ribCoroutineWorkers: Iterable<ae_2>) {
    for (worker: ae_2 in ribCoroutineWorkers) {
      af_2.a(this, worker)
    }
  }

}
