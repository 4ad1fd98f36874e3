package features.plugin

import com.uber.rib.core.RibCoroutineWorker
import com.uber.rib.core.asWorker
import com.uber.rib.core.Worker
import com.zalrilix.analytics.core.AnalyticsTracker
import app.parameters3.TypedParameterSource
import features.model.MLFeatureModelParameters
import features.model.MLFeatureModelPreloader
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import scan.modules.ScannerModules

/**
 * Factory for creating a [RibCoroutineWorker] which preloads the ML models of the [ScannerModules].
 */
internal class MLFeaturePluginFactory<InputType>(
    private val parent: PluginParentComponent,
) : PluginFactory<InputType, RibCoroutineWorker> {
    /**
     * The preloader only sees these through lambdas it resolves lazily, so no member is read when
     * a plugin is created.
     */
    interface PluginParentComponent {
        val provider: ScannerModules
        val parameters: ParameterProvider
        val dynamicParameters: TypedParameterSource
        val analytics: AnalyticsTracker
    }

    /**
     * Built once per factory, so every plugin created shares this object; parent.parameters is the
     * only parent member read eagerly.
     */
    private val modelParameters: MLFeatureModelParameters =
        MLFeatureModelParameters.FACTORY
            .create(cachedParameters = parent.parameters)

    /**
     * pluginSwitch to trigger load ML Feature plugin
     */
    override fun pluginSwitch(): PluginSwitch =
        PluginSwitchSource
            .create()
            .pluginSwitch()

    /**
     * @param pluginInputType input if we want to pass some data to plugins after creation, but
     * not used here right now
     */
    override fun createNewPlugin(pluginInputType: InputType): RibCoroutineWorker =
        MLFeatureModelPreloader(
            mlFeatureProvider = { parent.provider },
            mlFeatureModelParameters = { modelParameters },
            dynamicParameters = { parent.dynamicParameters },
            presidioAnalytics = { parent.analytics }
        )

    /**
     * Wraps this [MLFeaturePluginFactory] in a [PluginFactory] producing [Worker] plugins.
     */
    fun wrapForSwitching(): PluginFactory<InputType, Worker> =
        WrappedPluginFactory<InputType>(wrappedPluginFactory = this)

    /**
     * Changes only the plugin type: switch and applicability are forwarded, and each created
     * plugin is passed through asWorker.
     */
    private class WrappedPluginFactory<InputType>(
        private val wrappedPluginFactory: PluginFactory<in InputType, out RibCoroutineWorker>,
    ) : PluginFactory<InputType, Worker> {
        override fun pluginSwitch() = wrappedPluginFactory.pluginSwitch()

        // Forwarded so the wrapped factory's own applicability check still decides.
        override fun isApplicable(pluginInputType: InputType): Boolean =
            wrappedPluginFactory.isApplicable(pluginInputType)

        // A new wrapped plugin on every call; nothing is cached.
        override fun createNewPlugin(pluginInputType: InputType) =
            createWrappedPlugin(pluginInputType)

        /**
         * Wraps the dependent [RibCoroutineWorker] built by the [wrappedPluginFactory].
         */
        fun createWrappedPlugin(pluginInputType: InputType) =
            wrappedPluginFactory.createNewPlugin(pluginInputType).asWorker()
    }
}
