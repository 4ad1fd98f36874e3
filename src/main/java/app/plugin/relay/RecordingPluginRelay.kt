package app.plugin.relay

import app.plugin.state.EventLogger
import app.plugin.state.PluginState
import app.time.Clock
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.ReplayRelay
import org.threeten.bp.Instant

/**
 * A plugin state relay that broadcasts plugin states to any component that have interest.
 *
 * @param clock Clock used to get the current time.
 * @param limit The limit of states to retain in the circular buffer.
 */
class RecordingPluginRelay internal constructor(
  private val clock: Clock,
  limit: Int,
) : EventLogger {
  /**
   * Keeps only the last `limit` states and replays them to each new subscriber. Serialized so
   * accept may be called from several threads.
   */
  private val events: Relay<PluginState> = ReplayRelay.createWithSize<PluginState>(limit).toSerialized()

  /**
   * Same as the keyed overload with a null key.
   */
  override fun log(pluginPointClass: Class<*>, pluginName: String, isAlive: Boolean, isApplicable: Boolean) {
    log(pluginPointClass, pluginName, isAlive, isApplicable, key = null)
  }

  override fun log(
    pluginPointClass: Class<*>,
    pluginName: String,
    isAlive: Boolean,
    isApplicable: Boolean,
    key: Any?,
  ) {
    // canonicalName is null for local and anonymous classes, so simpleName is used instead.
    val pluginPointName = pluginPointClass.canonicalName ?: pluginPointClass.simpleName
    // Timestamp is taken from the injected clock at log time, in epoch milliseconds.
    events.accept(
      PluginState(
        pluginPointName = pluginPointName,
        pluginName = pluginName,
        isAlive = isAlive,
        isApplicable = isApplicable,
        timestamp = Instant.ofEpochMilli(clock.currentTimeMillis()),
        key = key,
      ),
    )
  }
}
