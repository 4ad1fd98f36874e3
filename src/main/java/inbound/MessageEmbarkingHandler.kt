package inbound

import app.polling.mapping.InsertMessageMapper
import app.polling.mapping.TagUpdateMapper
import app.stats.PollingDataSource
import app.stats.QueueInput
import app.stats.QueueOutput
import com.uber.reporter.model.internal.BoardingEvent
import com.uber.reporter.model.internal.BoardingResult
import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.shadow.OnboardedEvent
import persistence.PersistenceWriter

/**
 * Message Embarking stream handler.
 */
internal class MessageEmbarkingHandler(
  private val pressureFlushManager: PressureFlushDispatcher,
  private val onboardedEventTracker: OnboardedEventTracker,
  private val messageQueueContract: PollingDataSource,
  private val persisting: PersistenceWriter,
  private val shadowMessageBroadcasting: ExternalMessageRelay,
) {

  /**
   * Try to queue the message.
   *
   * @param input Input event with stats from the message queue.
   */
  @Suppress("ReturnCount")
  fun embark(input: QueueInput) {
    // Runs before queueing, so a fresh input is relayed whether or not the queue later seats it.
    shadowMessageBroadcasting.relay(input)
    // Put into the queue.
    val output = messageQueueContract.resolve(input)
    dispatchEmbarking(output)
  }

  /**
   * Flush if necessary and forward right message to
   * persistence layer.
   */
  private fun dispatchEmbarking(output: QueueOutput) {
    // Tracking runs before routing and covers both fresh and restored messages, but only those
    // seated.
    trackOnboarded(output.boardingEvent)
    when (output.boardingEvent.source) {
      BoardingSource.FRESH -> embarkFreshMessage(output)
      BoardingSource.RESTORED -> restoreMessage(output)
    }
  }

  /**
   * Log the restored message and write its tag update to disk.
   */
  private fun restoreMessage(output: QueueOutput) {
    BoardingOutputLogger.logOutput(output)
    // A restored message gets a tag update written, not an insert, so the insert stays with fresh
    // messages only.
    persisting.write(TagUpdateMapper.toTagUpdateModel(output.boardingEvent))
  }

  /**
   * Dispatch a pressure flush if needed and write the fresh message out to disk.
   */
  private fun embarkFreshMessage(output: QueueOutput) {
    // The pressure flush is dispatched before the fresh message's insert is written.
    pressureFlushManager.dispatch(output)
    persisting.write(
      InsertMessageMapper.toInsertMessageModel(output.boardingEvent),
    )
  }

  /**
   * Track messages seated in the queue as onboarded events.
   */
  private fun trackOnboarded(event: BoardingEvent) {
    if (event.boardingResult == BoardingResult.SEATED) {
      onboardedEventTracker.track(OnboardedEvent(event.queueEvent, event.source))
    }
  }
}
