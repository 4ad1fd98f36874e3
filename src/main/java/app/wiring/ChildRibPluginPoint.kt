/*
 * Plugin point that yields RibCoroutineWorker plugins for the companion type. Its parent must meet
 * both the plugin-host and the security-parent requirements, because the same parent goes to the
 * base class and to SecurityApiPluginFactory.
 */
package app.wiring

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.rib.core.RibCoroutineWorker
import security.SecurityApiPluginFactory

class ChildRibPluginPoint(private val parent: ParentRequirements) :
    PluginCreator<PluginCreator.CompanionType, RibCoroutineWorker>(parent) {

    interface ParentRequirements :
        PluginCreator.PluginHost,
        SecurityApiPluginFactory.SecurityParent

    override fun getPluginFactories(): List<PluginFactory<PluginCreator.CompanionType, RibCoroutineWorker>> {
        return listOf(
            SecurityApiPluginFactory(parent)
        )
    }
}
