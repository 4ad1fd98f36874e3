/*
 * Offers the tap-action tracker as a plugin. Whether it applies follows the experiment flag,
 * creation hands back the tracker from the parent dependencies, and the on/off switch comes from
 * the plugin registry.
 */
package lorreria

import com.uber.reporter.ReporterHelper
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

class TapActionPluginFactory(private val parent: TapTrackerDependencies) :
  PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType) =
    createPlugin(dynamicDependency)

  override fun isApplicable(dynamicDependency: PluginCreator.CompanionType) =
    isEnabled(dynamicDependency)

  /**
   * The argument is ignored, and the result is whatever instance the parent returns.
   */
  fun createPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask =
    parent.getTapActionTracker()

  /**
   * Ignores the argument and checks only the experiment flag.
   */
  fun isEnabled(dynamicDependency: PluginCreator.CompanionType): Boolean =
    parent.getXpHelper().isTapActionTrackingEnabled()

  override fun pluginSwitch(): PluginSwitch =
    PluginRegistry.instance().appBelveRenPluginSwitch()

  interface TapTrackerDependencies {
    fun getXpHelper(): ReporterHelper
    fun getTapActionTracker(): TapActionTracker
  }
}
