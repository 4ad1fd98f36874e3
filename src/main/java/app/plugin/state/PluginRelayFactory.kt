package app.plugin.state

import app.parameters2.ParameterProvider
import app.plugin.params.BoolLongParameters
import app.plugin.relay.NoOpPluginRelay
import app.plugin.relay.RecordingPluginRelay
import app.time.Clock

/** Factory for creating plugin state relay instances. */
object PluginRelayFactory {
  @Volatile private var cachedRelay: EventLogger? = null

  /**
   * Gets or creates a plugin state relay based on feature flags.
   *
   * @param parameterProvider Used to read feature flags controlling relay configuration.
   * @return A [EventLogger] instance based on feature flags.
   */
  @JvmStatic
  fun get(parameterProvider: ParameterProvider?): EventLogger {
    // A null provider gets a fresh no-op relay that is never cached. Otherwise the first relay
    // built is reused, and later providers and flag changes are ignored.
    return parameterProvider?.let { provider ->
      cachedRelay ?: synchronized(this) { cachedRelay ?: createRelay(provider).also { cachedRelay = it } }
    } ?: NoOpPluginRelay()
  }

  private fun createRelay(parameterProvider: ParameterProvider): EventLogger {
    val params = BoolLongParameters.FACTORY.create(parameterProvider)
    val enabled = params.enabled().cachedValue
    return if (enabled) {
      // Flags are read once here. A limit outside the Int range does not keep its value when
      // converted.
      RecordingPluginRelay(clock = Clock(), limit = params.limit().cachedValue.toInt())
    } else {
      NoOpPluginRelay()
    }
  }
}
