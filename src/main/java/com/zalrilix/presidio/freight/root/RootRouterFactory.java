/*
 * Builds the RootPluginList from four injected inputs: the cached experiments, the root scope, the
 * plugin initializer and the feature gate. Each call pulls all four from their providers and
 * passes them to RootBuilder.RootModule.provideRootPluginList. A null result from the module
 * throws.
 */
package com.zalrilix.presidio.freight.root;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginInitializer;

public final class RootRouterFactory implements dagger.internal.Factory {
  /**
   * The field names do not follow the types. pluginProvider supplies CachedExperiments,
   * listenerProvider the RootScope, configProvider the PluginInitializer and settingsProvider the
   * FeatureGate.
   */
  private final javax.inject.Provider<CachedExperiments> pluginProvider;

  private final javax.inject.Provider<RootBuilder.RootScope> listenerProvider;

  private final javax.inject.Provider<PluginInitializer> configProvider;

  private final javax.inject.Provider<FeatureGate> settingsProvider;

  public RootRouterFactory(javax.inject.Provider<CachedExperiments> pluginProvider,
      javax.inject.Provider<RootBuilder.RootScope> listenerProvider,
      javax.inject.Provider<PluginInitializer> configProvider,
      javax.inject.Provider<FeatureGate> settingsProvider) {
    this.pluginProvider = pluginProvider;
    this.listenerProvider = listenerProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {  return createRouter();  }
  
  /**
   * Providers are read in constructor order on every call, and a new list is built each time.
   */
  public RootPluginList createRouter() {  return provideRouter(pluginProvider.get(), listenerProvider.get(), configProvider.get(), settingsProvider.get());  }
  
  public static RootRouterFactory create(javax.inject.Provider<CachedExperiments> pluginProvider, javax.inject.Provider<RootBuilder.RootScope> listenerProvider, javax.inject.Provider<PluginInitializer> configProvider, javax.inject.Provider<FeatureGate> settingsProvider) {  return new RootRouterFactory(pluginProvider, listenerProvider, configProvider, settingsProvider);  }
  
  /**
   * The scope is typed as Object and cast to RootBuilder.RootScope, so any other type throws
   * ClassCastException.
   */
  public static RootPluginList provideRouter(CachedExperiments experiments, Object scope, PluginInitializer initializer, FeatureGate featureGate) {
  return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootPluginList(experiments,  (RootBuilder.RootScope) scope, initializer, featureGate));  }

}
