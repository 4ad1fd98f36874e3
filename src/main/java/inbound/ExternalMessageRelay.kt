/*
 * Sends each queue input whose boarding source is FRESH to the external message stream in SHADOW
 * mode, and pushes the same raw event into rawEventRelay. Inputs from any other source are
 * dropped. The call path runs from relay through forwardEvent and publish to sendMessage.
 */
package inbound

import app.polling.mapping.RawEventMessageFactory
import app.reporter.SchedulerConfig
import app.stats.QueueInput
import com.uber.reporter.DefaultMessageStream
import com.uber.reporter.MessageEnvelope
import com.uber.reporter.ReporterMode
import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.RawEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import pa.d_2

internal class ExternalMessageRelay(
  private val externalMessageStream: DefaultMessageStream,
  private val schedulerProvider: SchedulerConfig,
) {
  private val rawEventRelay: d_2<RawEvent> = BehaviorRelay.create<RawEvent>().e()

  fun relay(
    queueInput: QueueInput,
  ) {
    // Restored inputs are skipped, so only events boarding for the first time reach the external
    // stream.
    if (queueInput.boardingSource == BoardingSource.FRESH) {
      forwardEvent(queueInput.rawEvent)
    }
  }

  private fun forwardEvent(
    event: RawEvent,
  ) {
    publish(event)
  }

  private fun publish(
    event: RawEvent,
  ) {
    // The mapped message is published first, and the relay then accepts the same raw event.
    sendMessage(event.toMessage())
    rawEventRelay.accept(event)
  }

  private fun sendMessage(message: Message) {
    externalMessageStream.publish(MessageEnvelope.create(message, ReporterMode.SHADOW))
  }

  private fun RawEvent.toMessage() =
    RawEventMessageFactory.toMessage(
      this,
    )
}
