/*
 * Exposes the dependencies' DeviceMetaStreamer to the plugin system as a cache-cleanup task. The
 * plugin applies only when the reporter config enables device data, and it is also gated by the
 * device-data plugin switch.
 */
package app.devicedata

import app.mobileconfig.ObserveDeviceDataSwitches
import app.plugin.factory.PluginContext
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import com.uber.reporter.ReporterConfigProvider

class DeviceDataPluginFactory2(
    private val parent: Dependencies
) : PluginFactory<PluginContext.CompanionType, CacheCleanupTask> {

    override fun createNewPlugin(dynamicDependency: PluginContext.CompanionType): CacheCleanupTask {
        // Hands back the streamer held by the dependencies rather than constructing a new one.
        return parent.deviceMetaStreamer
    }

    override fun isApplicable(dynamicDependency: PluginContext.CompanionType): Boolean
            = parent.config.isDeviceDataEnabled()

    override fun pluginSwitch(): PluginSwitch
            = ObserveDeviceDataSwitches
        .create()
        .observeDeviceDataPluginSwitch()

    interface Dependencies {
        val config: ReporterConfigProvider
        val deviceMetaStreamer: DeviceMetaStreamer
    }
}
