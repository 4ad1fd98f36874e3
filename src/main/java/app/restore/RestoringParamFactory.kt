/*
 * Turns a restoring context into disk restore parameters, deriving the capacity from how full the
 * queue already is.
 */
package app.restore

import com.uber.reporter.model.internal.DiskRestoreConfig
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.RestoringQueueContext

internal object RestoringParamFactory {
  fun create(context: RestoringQueueContext): DiskRestoringParam {
    val capacity = restoreCapacity(context)
    val config = DiskRestoreConfig(context.type, capacity)
    return DiskRestoringParam(context.uuidSnapshot, config, context.currentColdLaunchUuid)
  }

  private fun restoreCapacity(context: RestoringQueueContext): Int {
    val maxQueueSize = context.type.maxQueueSize
    val remainingCap = maxQueueSize - context.uuidSnapshot.size
    // Restore only when more than half of the queue is still free.
    val isRestoring = remainingCap > maxQueueSize / 2
    return if (isRestoring) {
      // Integer division throughout: a max of 100 with 30 queued leaves 70, which is over 50, so a
      // ratio of 2 gives 35; with 60 queued only 40 remain and the capacity is 0.
      remainingCap / context.targetRatio
    } else {
      0
    }
  }
}
