package app.plugin.state

import org.threeten.bp.Instant

/**
 * Represents a plugin's state at a point in time.
 *
 * @param pluginPointName Name of the plugin point.
 * @param pluginName Name of the specific plugin.
 * @param isAlive Whether the plugin was alive.
 * @param isApplicable Whether the plugin is applicable in the current context.
 * @param timestamp When the state was recorded.
 * @param key Optional key of the plugin, or null.
 */
data class PluginState(
  val pluginPointName: String,
  val pluginName: String,
  val isAlive: Boolean,
  val isApplicable: Boolean,
  val timestamp: Instant,
  val key: Any? = null,
)
