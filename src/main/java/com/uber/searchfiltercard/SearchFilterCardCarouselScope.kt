/*
 * Declares the carousel's Motif scope, whose router is the entry point. Because it extends
 * SearchFilterDependencies, the scope can itself serve as the dependencies of the plugin provider
 * built below.
 */
package com.uber.searchfiltercard

import app.experiment2.CachedExperiments
import motif.Scope
import app.plugin.factory.FeatureGate
import freight.plugins.SearchFilterPluginProvider

@Scope
interface SearchFilterCardCarouselScope : SearchFilterPluginProvider.SearchFilterDependencies {
  /**
   * Returns the router whose getPlugin puts the carousel into a grid.
   */
  fun getRouter(): SearchFilterCardCarouselRouter

  public abstract class PluginPointProvider {
    /**
     * Combines cached experiments, the feature gate and this scope to build the provider that
     * turns filter cards into grid items.
     */
    fun providePluginPoint(
      cachedExperiments: CachedExperiments,
      pluginSettings: FeatureGate,
      searchFilterCardCarouselScope: SearchFilterCardCarouselScope
    ): SearchFilterPluginProvider {
      return SearchFilterPluginProvider(
        cachedExperiments,
        pluginSettings,
        searchFilterCardCarouselScope
      )
    }
  }
}
