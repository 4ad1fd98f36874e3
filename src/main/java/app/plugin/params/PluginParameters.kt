/*
 * Builds two plugin-tracking parameters from the given provider, both keyed under
 * "foundations_mobile": a boolean for whether tracking is enabled and a long relay size, created
 * with 100L as an extra argument that the boolean lacks.
 */
package app.plugin.params

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter

internal class PluginParameters(private val provider: ParameterProvider) : BoolLongParameters {
    override fun enabled(): BoolParameter =
        BoolParameter.create(
            provider,
            "foundations_mobile",
            "plugin_tracker_enabled_v3",
        )

    override fun limit(): LongParameter =
        LongParameter.create(
            provider,
            "foundations_mobile",
            "plugin_state_relay_max_size",
            100L,
        )
}
