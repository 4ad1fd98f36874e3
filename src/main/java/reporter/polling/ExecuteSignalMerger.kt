package reporter.polling

import com.uber.reporter.model.internal.ExecuteSignal
import io.reactivex.Observable

/**
 * Receives signals from every possible source and surfaces them as a single stream with consistent
 * interfaces.
 *
 * @param pressureStreaming pressure signals
 * @param externalSignalStream signals coming from external sources
 * @param upgradedPeriodicPollingStreaming periodic polling signals
 */
internal class ExecuteSignalMerger(
    private val pressureStreaming: PressureSource,
    private val externalSignalStream: PollingSignalRelays,
    private val upgradedPeriodicPollingStreaming: PollingExecuteSignals
) {
  /**
   * Merge streams from disparate signal sources and join them into a single flat stream.
   *
   * @return a merged stream of [ExecuteSignal.Pressure] _or_ [ExecuteSignal.External] _or_
   *   [ExecuteSignal.Explicit] signals
   */
  fun mergeSignals(): Observable<ExecuteSignal?> {
    // Signals are interleaved as they arrive, with no ordering across sources. An error from any
    // source ends the merged stream.
    return Observable.merge(externalSignals(), pressureSignals(), periodicSignals())
  }

  private fun periodicSignals(): Observable<ExecuteSignal?> {
    // Each source is wrapped in its own signal kind so downstream code can tell the origins apart.
    return upgradedPeriodicPollingStreaming.allSignals().map(ExecuteSignal::ofExplicit)
  }

  private fun pressureSignals(): Observable<ExecuteSignal?> {
    return pressureStreaming.pressure().map(ExecuteSignal::ofPressure)
  }

  private fun externalSignals(): Observable<ExecuteSignal?> {
    return externalSignalStream.observeExternalExecute().map(ExecuteSignal::ofExternal)
  }
}
