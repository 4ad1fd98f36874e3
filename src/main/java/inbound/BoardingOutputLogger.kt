package inbound

import app.stats.QueueOutput
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterErrorCode
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.BoardingResult
import logging.Logger

/**
 * Log result of [QueueOutput]
 */
internal object BoardingOutputLogger {

  /**
   * Log whether a restored message was accepted by the primary queue.
   */
  fun logOutput(output: QueueOutput) {
    // Any result other than SEATED counts as declined.
    if (output.boardingEvent.boardingResult == BoardingResult.SEATED) {
      logRescheduled(output)
    } else {
      // Declines go to the error-keyed logger with queue id and occupied size; reschedules are
      // only debug-logged.
      logDeclined(output)
    }
  }

  /**
   * Log output for declined restored messages.
   */
  private fun logDeclined(output: QueueOutput) =
    Logger.withKey(ReporterErrorCode.UR_RESTORED_MESSAGE_DECLINED).log(
      "queue_id:%s,occupied_size:%s",
      output.queueId(),
      output.occupiedSize(),
    )

  private fun QueueOutput.occupiedSize() =
    occupiedStats.size

  /**
   * The queue id is the message type's messageId.
   */
  private fun QueueOutput.queueId() =
    boardingEvent.queueEvent.rawEvent.messageType.messageId

  /**
   * Log output for rescheduled restored messages.
   */
  private fun logRescheduled(output: QueueOutput) =
    ReporterDebugLog.logFormatted(
      LogCategory.REVIVING,
      "[restore]:Rescheduled message [%s]  to primary queue.",
      output.messageUuid(),
    )

  /**
   * Uuid from input.
   */
  private fun QueueOutput.messageUuid() = boardingEvent.queueEvent.rawEvent.uuid
}
