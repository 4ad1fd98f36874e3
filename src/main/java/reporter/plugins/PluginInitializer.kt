/*
 * A cleanup task that, when bound, logs the parent's tag, then builds the reporter plugin set from
 * the default factories and binds each plugin to the same scope.
 */
package reporter.plugins

import app.plugin.factory.PluginCreator
import app.wiring.CacheCleanupTask
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterPlugins
import logging.Logger

class PluginInitializer(
    private val parent: ReporterPlugins.Parent,
) : CacheCleanupTask {
    override fun bindScope(scopeProvider: ScopeProvider) {
        Logger.info("${parent.tag()} initialized")

        val pluginSet = ReporterPlugins(parent).pluginsFor(PluginCreator.defaultFactories())
        pluginSet.forEach { it.bindScope(scopeProvider) }
    }
}
