package app.wiring

import app.plugin.factory.PluginCreator
import com.uber.rib.core.bind
import kotlinx.coroutines.CoroutineScope

/**
 * Binds every worker of the child plugin point to the coroutine scope.
 */
class ChildAttacher(
    private val coroutineScope: CoroutineScope
) {
    /**
     * Each call creates a new plugin point and new workers, so calling it twice binds duplicates.
     */
    fun attachChildren(parent: ChildRibPluginPoint.ParentRequirements) {
        val parentPlugin = ChildRibPluginPoint(parent)
        val presidioPlugins = parentPlugin.createPlugins(PluginCreator.companionType())

        // Each worker's lifetime follows the injected scope.
        presidioPlugins.forEach { presidioPlugin ->
            coroutineScope.bind(presidioPlugin)
        }
    }
}
