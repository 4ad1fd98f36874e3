/*
 * Turns a raw polling signal into a PollingTarget by dispatching on the source of its execute
 * signal. Pressure polls a single message type priority, an explicit signal supplies its own
 * target, and an external signal polls every priority in the order given by the config's adjusted
 * priorities. Pressure and external targets take the poll cap from the signal's config.
 */
package reporter.polling

import com.uber.reporter.MessageTypePriorityResolver
import com.uber.reporter.model.internal.ExecuteSignal
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.PollingTarget
import com.uber.reporter.model.internal.RawPollingSignal
import com.uber.reporter.model.internal.TargetPollingConfig

/**
 * Helper class to resolve [PollingTarget]
 */
internal object PollingTargetResolver {

  fun resolve(signal: RawPollingSignal): PollingTarget {
    // This when has no else branch, so a new Source value will not compile until it is handled
    // here.
    return when (sourceOf(signal)) {
      ExecuteSignal.Source.PRESSURE -> {
        resolvePressure(signal.executeSignal.pressure(), signal)
      }
      ExecuteSignal.Source.EXPLICIT -> {
        // The explicit target is returned unchanged, so the signal's config and its poll cap are
        // not applied.
        signal.executeSignal.explicit().pollingTarget()
      }
      ExecuteSignal.Source.EXTERNAL -> {
        resolveExternal(signal)
      }
    }
  }

  private fun sourceOf(signal: RawPollingSignal): ExecuteSignal.Source {
    return signal.executeSignal.source()
  }

  private fun resolveExternal(signal: RawPollingSignal): PollingTarget {
    val adjustedPriorities = signal.config.dynamic.adjustedPriorities
    // Every MessageTypePriority entry is passed in, so external polling never drops a type and
    // only reorders them.
    val sortByPriority =
        MessageTypePriorityResolver.sortByPriority(MessageTypePriority.entries, adjustedPriorities)
    return PollingTarget(TargetPollingConfig(sortByPriority), signal.config.pollCapConfig)
  }

  private fun resolvePressure(
      pressure: ExecuteSignal.Pressure,
      signal: RawPollingSignal
  ): PollingTarget {
    return PollingTarget(pressure.target().toTargetConfig(), signal.config.pollCapConfig)
  }

  private fun MessageTypePriority.toTargetConfig(): TargetPollingConfig {
    // A one-element list limits pressure polling to the single type under pressure.
    return TargetPollingConfig(listOf(this))
  }
}
