package reporter.polling

import com.uber.reporter.model.internal.ExecuteSignal
import com.uber.reporter.model.internal.PollingTarget
import time.Clock

/**
 * Creates an [ExecuteSignal.Explicit] struct with a uniform format given the available config.
 */
internal object ExplicitSignalFactory {

  /**
   * @param pollingTarget the [PollingTarget] which should be actioned timed at the [Clock]'s time
   * @param clock supplies the time at which this signal was created
   * @return an [ExecuteSignal.Explicit] generated at the [Clock.now] time
   */
  fun buildExplicit(
      pollingTarget: PollingTarget,
      clock: Clock
  ): ExecuteSignal.Explicit {
    // The timestamp is read from the supplied clock when the signal is built, not when polling
    // later runs.
    return ExecuteSignal.Explicit.builder()
        .pollingTarget(pollingTarget)
        .emittedTimestamp(clock.now())
        .build()
  }
}
