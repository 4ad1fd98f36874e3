/*
 * Restores persisted queues for a list of priorities and embarks every restored message again
 * through MessageEmbarkingHandler. restoreQueues times the disk restore, logs that duration, then
 * times the embarking and logs it too. restore wraps all of this in a catch, so an exception is
 * logged instead of reaching the caller. The error is logged only when loggingGate.tryAcquire
 * returns true.
 */
package inbound

import app.restore.RestoredQueueFactory
import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterErrorCode
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.shadow.RestoredQueue
import com.uber.reporter.model.internal.shadow.RestoredQueueModel
import com.uber.reporter.model.internal.shadow.RestoringQueueParam
import logging.Logger
import kotlin.time.Duration
import kotlin.time.measureTime
import kotlin.time.measureTimedValue

/**
 * Handler to process [RestoringQueueParam].
 */
internal class MessageQueueRestoreHandler(
  private val messageEmbarkingHandler: MessageEmbarkingHandler,
  private val messageQueueRestoringRepo: RestoredQueueFactory,
) {
  private val loggingGate = OneShotGate()

  /**
   * Restore the persisted queues and embark their messages.
   *
   * @param param Message priorities whose queues are restored.
   */
  fun restore(param: RestoringQueueParam) {
    // The catch covers both restoring and embarking. A failure midway stops the remaining
    // messages, but messages embarked before it stay embarked.
    try {
      restoreQueues(param)
    } catch (e: Exception) {
      logRestoreError(e, param)
    }
  }

  private fun logRestoreError(e: Exception, restoring: RestoringQueueParam) {
    if (loggingGate.tryAcquire()) {
      // The log text is the whole priority list this call received, not only the failing queue.
      Logger.withKey(ReporterErrorCode.UR_RESTORE_QUEUE_ERROR).logError(e, restoring.list.toString())
    }
  }

  @Suppress("TooGenericExceptionCaught")
  private fun restoreQueues(restoring: RestoringQueueParam) {
    // Restore events from disks
    val timedRestore =
      measureTimedValue {
        // Filtering, each repository restore and the dropping of empty queues all run inside the
        // timer.
        buildRestoredModel(restoring)
      }
    val queueRestored = timedRestore.value
    // Deliver the duration to the metric provider
    logRestoreDuration(timedRestore.duration, restoring)

    // Embark persisted events
    val enqueueDuration =
      measureTime {
        embarkRestoredMessages(queueRestored)
      }
    // Deliver the duration to the metric provider
    logEnqueueDuration(enqueueDuration, queueRestored)
  }

  private fun logEnqueueDuration(elapsed: Duration, queueRestored: RestoredQueueModel) {
    elapsed.inWholeMilliseconds.also {
      // The log is skipped when no queue restored anything. message_cnt sums the per-queue sizes,
      // so queues of 3 and 5 messages log message_cnt:8.
      if (queueRestored.list.isNotEmpty()) ReporterDebugLog.logFormatted(
        LogCategory.REVIVING,
        "enqueue_duration_ms:$it,message_cnt:${queueRestored.list.map { it.list.size }.sum()}",
      )
    }
  }

  private fun logRestoreDuration(elapsed: Duration, restoring: RestoringQueueParam) {
    elapsed.inWholeMilliseconds.also {
      // Unlike the enqueue log, this one is written even when nothing was restored.
      ReporterDebugLog.log(LogCategory.REVIVING, "restore_duration_ms:$it,queue_list:${restoring.list}")
    }
  }

  private fun embarkRestoredMessages(queueRestored: RestoredQueueModel) {
    // Queues are flattened in list order, so messages are embarked one at a time, queue by queue.
    queueRestored.list.map { it.list }.flatten().forEach(messageEmbarkingHandler::embark)
  }

  private fun buildRestoredModel(restoring: RestoringQueueParam): RestoredQueueModel =
    RestoredQueueModel(
      restorableQueues(restoring),
      restoring,
    )

  /**
   * Priorities without persistence enabled never reach the repository. For example, three
   * priorities, one disabled and one restoring nothing, leave a single queue.
   */
  private fun restorableQueues(restoring: RestoringQueueParam): List<RestoredQueue> =
    restoring.list
      .filter(MessageTypePriority::persistenceEnabled)
      .map(messageQueueRestoringRepo::restore)
      // skip queues with nothing restored
      .filter { it.list.isNotEmpty() }
}
