/*
 * Acts only on queue outputs whose occupied stats carry a boarding warning. It sends the pressure
 * listener a signal stamped with the emission clock and targeting the message type. It then
 * notifies an internal event built by PressureFlushEventFactory. Outputs without a warning cause
 * nothing.
 */
package inbound

import app.reporter.ConfigProvider
import app.reporter.events.ReporterNotifier
import app.stats.BoardingWarning
import app.stats.QueueOutput
import com.uber.reporter.model.internal.ExecuteSignal
import reporter.polling.PressureListener

/**
 * Manage pressure flush signals.
 */
internal class PressureFlushDispatcher(
  private val messageClock: ConfigProvider,
  private val pressureStream: PressureListener,
  private val pressureFlushTracker: PressureFlushEventFactory,
  private val unifiedReporterInternalNotifying: ReporterNotifier,
) {

  /**
   * Dispatch polling flush signal if relevant.
   */
  fun dispatch(output: QueueOutput) {
    // The block runs only for a non-null warning. Inside it, this is the warning, which
    // toInternalEvent consumes.
    output.occupiedStats.boardingWarning?.apply {
      // The pressure signal goes out before the internal notification.
      pressureStream.onPressure(buildPressureSignal(output))
      unifiedReporterInternalNotifying.notifyEvent(toInternalEvent())
    }
  }

  private fun BoardingWarning.toInternalEvent() = pressureFlushTracker.createEvent(this)

  private fun buildPressureSignal(output: QueueOutput): ExecuteSignal.Pressure =
    ExecuteSignal.Pressure.builder().apply {
      this.emittedTimestamp(messageClock.emissionClock().now())
        .target(extractMessageType(output))
    }.build()

  private fun extractMessageType(output: QueueOutput) =
    output.boardingEvent.queueEvent.rawEvent.messageType
}
