package com.uber.analytics.monitoring

import com.uber.reporter.MessageQueue3
import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.Message
import io.reactivex.Observable
import reporter.convert.MessageIdentifierExtractor

/**
 * Exposes the identifiers of messages with an analytics id that pass through the unified reporter.
 */
class MessageDataMonitor(private val unifiedReporter: MessageQueue3) {

  /**
   * Stream of message identifiers, each emitted only once.
   */
  val distinctData: Observable<String>
    get() = reportableData
        .distinct()

  /**
   * Each access builds a new chain, so every caller of distinctData gets its own distinct()
   * history. Ids are only extracted from messages whose type passes the check.
   */
  private val reportableData: Observable<String>
    get() = unifiedReporter.stream().messages()
        .filter { isReportable(it) }
        .map { MessageIdentifierExtractor.extractMessageId(it.data) }

  companion object {
    /**
     * Only the message type is checked; the payload is not inspected.
     */
    private fun isReportable(message: Message): Boolean {
      val messageType = message.messageType
      return MessageTypes.hasAnalyticsId(messageType)
    }
  }
}
