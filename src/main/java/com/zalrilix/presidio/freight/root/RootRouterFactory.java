package com.zalrilix.presidio.freight.root;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginInitializer;

public final class RootRouterFactory implements bmh.d_2 {
  private final bmv.a_2<CachedExperiments> pluginProvider;

  private final bmv.a_2<RootBuilder.RootScope> listenerProvider;

  private final bmv.a_2<PluginInitializer> configProvider;

  private final bmv.a_2<FeatureGate> settingsProvider;

  public RootRouterFactory(bmv.a_2<CachedExperiments> pluginProvider,
      bmv.a_2<RootBuilder.RootScope> listenerProvider,
      bmv.a_2<PluginInitializer> configProvider,
      bmv.a_2<FeatureGate> settingsProvider) {
    this.pluginProvider = pluginProvider;
    this.listenerProvider = listenerProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {  return createRouter();  }
  
  public RootPluginList createRouter() {  return provideRouter(pluginProvider.get(), listenerProvider.get(), configProvider.get(), settingsProvider.get());  }
  
  public static RootRouterFactory create(bmv.a_2<CachedExperiments> pluginProvider, bmv.a_2<RootBuilder.RootScope> listenerProvider, bmv.a_2<PluginInitializer> configProvider, bmv.a_2<FeatureGate> settingsProvider) {  return new RootRouterFactory(pluginProvider, listenerProvider, configProvider, settingsProvider);  }
  
  public static RootPluginList provideRouter(CachedExperiments experiments, Object scope, PluginInitializer initializer, FeatureGate featureGate) {
  return bmh.f_2.b(RootBuilder.RootModule.rootPluginList(experiments,  (RootBuilder.RootScope) scope, initializer, featureGate));  }

}
