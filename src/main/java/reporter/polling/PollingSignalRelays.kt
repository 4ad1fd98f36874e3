package reporter.polling

import com.uber.reporter.model.internal.DiskConsumingSignal
import com.uber.reporter.model.internal.ExecuteSignal
import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable
import com.jakewharton.rxrelay2.Relay
import app.reporter.events.RelayStreamFactory

/**
 * Relays carrying polling signals.
 */
class PollingSignalRelays(util: RelayStreamFactory) {

  /**
   * Relay of signals, for subscribing.
   */
  private val signalRelay: Relay<Signal> = util.createRelay()

  private val externalExecuteRelay: Relay<ExecuteSignal.External> = util.createRelay()

  /**
   * Relay collecting execute signals.
   */
  private val executeRelay: Relay<ExecuteSignal> = util.createRelay()

  /**
   * Relay collecting disk consuming signals.
   */
  private val diskConsumingRelay: Relay<DiskConsumingSignal> = util.createRelay()

  /**
   * Read-only view, so callers cannot emit External signals through the returned stream.
   */
  fun observeExternalExecute(): Observable<ExecuteSignal.External> {
    return this.externalExecuteRelay.hide()
  }

  /**
   * Start consuming signals.
   *
   * @return [Observable] streaming signals.
   */
  fun observeSignals(): Observable<Signal> {
    // Hidden for the same reason: only this class can feed the private relay.
    return signalRelay.hide()
  }

  fun postDiskConsuming(signal: DiskConsumingSignal) {
    diskConsumingRelay.accept(signal)
  }

  /**
   * Accepts any ExecuteSignal subtype, including External, into the general execute relay.
   */
  fun postExecute(signal: ExecuteSignal) {
    executeRelay.accept(signal)
  }
}
