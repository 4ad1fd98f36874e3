/*
 * Collects the plugin factories that turn one CarrierPerformanceCard into grid items, and defines
 * the single dependency interface that serves every plugin needing outside services. The
 * experiments and feature gate go to the PluginCreator base. The parent dependency is kept and
 * passed to each plugin that takes one. CarrierStatusCardPlugin, DividerCardPlugin and
 * CarrierPayoutHeaderPlugin are built without it.
 */
package app.features.primary

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

/**
 * Collects the plugins that turn a [CarrierPerformanceCard] into grid items.
 */
open class CarrierPerformancePlugins(
    cachedExperiments: CachedExperiments,
    pluginSettings: FeatureGate,
    parent: CarrierPerformanceDependencies
) : PluginCreator<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

    // Save the parent dependency for plugins to access.
    private val dependencies: CarrierPerformanceDependencies = parent

    /**
     * Builds a new immutable list on each call, so each call yields new plugin instances that all
     * share the same dependencies object. Factories appear in the order written here; whether that
     * order decides the order of rendered items is up to the PluginCreator base.
     */
    override fun getPluginFactories(): List<PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>>> {
        return ImmutableList.of<PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>>>(
            ActionableBannerPlugin(dependencies),
            ScoreCategoryPlugin(dependencies),
            IconUrlActionPlugin(dependencies),
            SendPerformanceReportPlugin(dependencies),
            CarrierStatusCardPlugin(),
            DedicatedLanesTabCardPlugin(dependencies),
            EmptyStateCardPlugin(dependencies),
            FreightMessageCardPlugin(dependencies),
            CarrierBalancePlugin(dependencies),
            HeaderCardPlugin(dependencies),
            CarrierManagementPlugin(dependencies),
            LanneRaPlugin(dependencies),
            DividerCardPlugin(),
            EmptyStateCardPlugin2(dependencies),
            HorizontalButtonGroupPlugin(dependencies),
            CarrierPayoutHeaderPlugin()
        )
    }

    /**
     * Extends the dependency interface of each plugin built above, so one implementation can be
     * passed to all of them. When a plugin gains a new dependency interface, that interface must
     * be added here too, or the constructor call in getPluginFactories will not compile.
     */
    interface CarrierPerformanceDependencies :
        CarrierBalancePlugin.CarrierBalanceDependencies,
        CarrierManagementPlugin.CarrierManagementDependencies,
        ActionableBannerPlugin.ActionableBannerDependencies,
        LanneRaPlugin.LanneRaDependencies,
        HeaderCardPlugin.HeaderCardDependencies,
        FreightMessageCardPlugin.FreightMessageCardDependencies,
        DedicatedLanesTabCardPlugin.DedicatedLanesTabCardDependencies,
        EmptyStateCardPlugin.EmptyStateCardDependencies,
        EmptyStateCardPlugin2.Parent2,
        HorizontalButtonGroupPlugin.Parent2,
        IconUrlActionPlugin.Parent2,
        ScoreCategoryPlugin.Parent2,
        SendPerformanceReportPlugin.Parent2
}
