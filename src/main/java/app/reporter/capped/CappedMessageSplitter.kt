package app.reporter.capped

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterSingleMessageCappedEvent
import com.uber.reporter.ReporterHelper
import com.uber.reporter.model.internal.CappedReporterMessage
import com.uber.reporter.model.internal.MessageJsonBody
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.ReporterMessage
import reporter.convert.MessageSummaryFactory
import reporter.stream.ReporterStream
import io.reactivex.Observable

/**
 * Transforms raw stream data from single capped triggers into
 * [ReporterSingleMessageCappedEvent] for every oversized message.
 *
 * @param reporterDtoStreaming [ReporterStream]
 * @param unifiedReporterXpHelper [ReporterHelper]
 */
class CappedMessageSplitter(
  private val reporterDtoStreaming: ReporterStream,
  private val unifiedReporterXpHelper: ReporterHelper
) {

  /**
   * Read once at construction; the enabled flag is instead checked on each call.
   */
  private val lengthThreshold = unifiedReporterXpHelper.cappedMessageThreshold()

  /**
   * Only runs the message capping operation when it is enabled, otherwise emits nothing.
   */
  fun cappedMessages(): Observable<CappedReporterMessage> =
      if (isCappingEnabled()) cappedMessagesFromStream() else Observable.empty()

  /**
   * Emits nothing when capping is disabled, otherwise one event per oversized body, not per
   * message.
   */
  fun singleMessageEvents(): Observable<ReporterSingleMessageCappedEvent> =
      cappedMessages()
          .map { CappedPayloadSummarizer.summarizeMessage(it) }
          .map { MessageSummaryFactory.summarizeMessage(it) }

  /**
   * Checked when cappedMessages is called, not per stream item, so a later toggle needs a fresh
   * call.
   */
  private fun isCappingEnabled() = unifiedReporterXpHelper.isMessageCappingEnabled()

  /**
   * Splits every streamed DTO into its messages and emits a [CappedReporterMessage] for each
   * message body over the length threshold.
   */
  private fun cappedMessagesFromStream(): Observable<CappedReporterMessage> =
      reporterDtoStreaming.stream()
          .map { it.list() }
          .flatMap { Observable.fromIterable(it) }
          .map { splitByMessage(it) }
          .flatMap { Observable.fromIterable(it) }

  /**
   * Picks the bodies of the message that exceed the length threshold.
   * @param message message whose bodies might be oversized
   * @return capped messages for the bodies that exceed the length threshold
   */
  private fun splitByMessage(message: ReporterMessage) =
      message.list()
          .filter { isOversized(it) }
          .map { toCappedMessage(it, message.messageType()) }

  /**
   * Strict, unlike the inclusive DTO check: with threshold 500 a body of length 501 is capped, 500
   * is not.
   */
  private fun isOversized(body: MessageJsonBody) = body.length() > lengthThreshold

  /**
   * Carries the parent message's type into each entry, since one message can yield several capped
   * entries.
   */
  private fun toCappedMessage(
    body: MessageJsonBody,
    type: MessageType
  ): CappedReporterMessage = CappedReporterMessage.create(
      type,
      body.length(),
      body.body()
  )
}
