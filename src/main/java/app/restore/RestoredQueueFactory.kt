/*
 * Rebuilds a queue of unsent messages of one priority from disk. A context is assembled from the
 * queue's current snapshot for that priority, the configured target ratio and the current
 * cold-launch uuid. The param factory turns that context into a restore capacity. Only a positive
 * capacity leads to a disk read, mapping into queue inputs and a count log.
 */
package app.restore

import app.reporter.ReporterIdentifiers
import app.stats.PollingDataSource
import app.stats.QueueInput
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterLogTag
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.RestoringQueueContext
import com.uber.reporter.model.internal.shadow.RestoredQueue
import disk.AuditableMessageRepo
import reporter.convert.RestoredEventMapper

class RestoredQueueFactory(
  private val xpHelper: ReporterConfigProvider,
  private val uuidSourceProvider: ReporterIdentifiers,
  private val messageQueueContract: PollingDataSource,
  private val auditableMessageModelRepo: AuditableMessageRepo
) {

  /**
   * Restore unsent messages from disk.
   *
   * @param priority type of unsent messages to restore
   * @return restored messages along with used restore parameters
   */
  @Synchronized
  fun restore(priority: MessageTypePriority): RestoredQueue {
    // The method is synchronized on this instance, so two restores through the same factory never
    // run at once.
    val context = createContext(priority)
    return rebuildQueue(RestoringParamFactory.create(context))
  }

  private fun createContext(priority: MessageTypePriority): RestoringQueueContext {
    // The snapshot's size is later subtracted from the queue's maximum size to decide how much
    // room is left for restored messages.
    val uuidSnapshot = messageQueueContract.priorityTypes(priority)
    val targetRatio = xpHelper.restoringTargetRatio()
    val currentColdLaunchUuid = uuidSourceProvider.getUuidString()
    return RestoringQueueContext(priority, uuidSnapshot, targetRatio, currentColdLaunchUuid)
  }

  private fun rebuildQueue(param: DiskRestoringParam): RestoredQueue {
    RestoreHelper.reportEvaluation(param)
    // With zero capacity, disk is not read and an empty list is returned, but the result still
    // carries the param so callers can see what was evaluated.
    return if (param.restoreConfig.reservedCapacity > 0) {
      RestoredQueue(buildRestoredMessages(param), param)
    } else {
      RestoredQueue(RestoreHelper.emptyMessages(), param)
    }
  }

  private fun buildRestoredMessages(param: DiskRestoringParam): List<QueueInput> {
    return RestoredEventMapper.toRawEvents(
        fetchMessages(param), param.restoreConfig.type)
  }

  private fun fetchMessages(param: DiskRestoringParam): List<MessageModel> {
    val restoredMessages = auditableMessageModelRepo.getReadRepo()
        .readMessages(param)
    // Logged after the read: at info level with the count when messages came back, at debug level
    // otherwise.
    RestoreHelper.reportRestored(param, restoredMessages)
    return restoredMessages
  }

  companion object RestoreHelper {
    private fun emptyMessages(): List<QueueInput> {
      return emptyList()
    }

    private fun reportEvaluation(param: DiskRestoringParam) {
      val restoreConfig = param.restoreConfig
      ReporterDebugLog.debug(
          ReporterLogTag.REVIVING, "Evaluate reviving %s message with max capacity:%s",
          restoreConfig.type, restoreConfig.reservedCapacity)
    }

    private fun reportRestored(
      param: DiskRestoringParam,
      restoredMessages: List<MessageModel>
    ) {
      val type = param.restoreConfig.type
      if (!restoredMessages.isEmpty()) {
        ReporterDebugLog.info(
            ReporterLogTag.REVIVING, "Restored %s fresh %s messages.\n\n", restoredMessages.size,
            type)
      } else {
        ReporterDebugLog.debug(ReporterLogTag.REVIVING, "No %s message restored.\n\n", type)
      }
    }
  }
}
