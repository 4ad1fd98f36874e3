/*
 * Hands PluginCreator the ordered card plugins: header, then map, then list content. The creator
 * is built with the experiments and the feature gate used for gating. Only MapCardPlugin takes the
 * injected dependencies.
 */
package sylaro

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoCard
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

/**
 * Plugin factory to create Fuel Finder plugins.
 */
open class SylaRoPluginFactory(
  cachedExperiments: CachedExperiments,
  pluginSettings: FeatureGate,
  private val dependencies: PluginDependencies
) :
    PluginCreator<SylaRoCard, List<GridAdapter.GridItem<*>>>(cachedExperiments, pluginSettings) {

  /**
   * Returns a list with all supported Fuel Finder plugins
   */
  override fun getPluginFactories(): List<PluginFactory<SylaRoCard, List<GridAdapter.GridItem<*>>>> {
    return ImmutableList.of(
        HeaderCardPlugin(),
        MapCardPlugin(dependencies),
        ListContentPlugin()
    )
  }

  /**
   * Callers implement this single interface to meet MapCardPlugin's needs.
   */
  interface PluginDependencies : MapCardPlugin.MapCardDependencies
}
