package app.wiring

import app.plugin.factory.PluginCreator

/**
 * Holds the app-wide dependencies that RIB plugins are created with. The application starts it
 * with its component, before any plugin point asks for them.
 */
class RibPluginDependencies {

    fun start(dependencies: PluginCreator.PluginHost) {
        current = dependencies
    }

    companion object {
        @Volatile
        private var current: PluginCreator.PluginHost? = null

        /** The started dependencies; fails before the application has started them. */
        @JvmStatic
        fun dependencies(): PluginCreator.PluginHost =
            checkNotNull(current) { "RIB plugin dependencies are not started yet" }
    }
}
