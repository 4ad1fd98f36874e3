package app.plugin.relay

import app.plugin.state.EventLogger

/** No-op plugin state relay that discards all plugin state events. Used when the feature flag is disabled. */
class NoOpPluginRelay : EventLogger {
  /**
   * Both overloads drop every call, so callers can log without checking the flag or the provider.
   */
  override fun log(pluginPointClass: Class<*>, pluginName: String, isAlive: Boolean, isApplicable: Boolean) {
    // No-op
  }

  override fun log(
    pluginPointClass: Class<*>,
    pluginName: String,
    isAlive: Boolean,
    isApplicable: Boolean,
    key: Any?,
  ) {
    // No-op
  }
}
