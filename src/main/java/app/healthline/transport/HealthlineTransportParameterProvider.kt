/*
 * Supplies the healthline_analytics_transport switch from the healthline_mobile namespace, created
 * anew on each getSource call.
 */
package app.healthline.transport

import app.plugin.factory.PluginSwitch

class HealthlineTransportParameterProvider : SourceProvider {
    override fun getSource(): PluginSwitch = PluginSwitch.create(
                "healthline_mobile",
                "healthline_analytics_transport",
                false)
}
