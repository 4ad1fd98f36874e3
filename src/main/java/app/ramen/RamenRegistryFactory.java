package app.ramen;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import inject.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Each get() builds a new RamenHandlerRegistry. The FeatureGate from channelProvider becomes the
 * registry's enable gate, and the handler dependencies go to the plugins it creates.
 */
public final class RamenRegistryFactory
        implements ProvisionFactory {
  private final InstanceProvider<CachedExperiments> contextProvider;

  private final InstanceProvider<FeatureGate> channelProvider;

  private final InstanceProvider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider;

  @Override
  public Object get() {
    return getRegistry();
  }

  public RamenRegistryFactory(
      InstanceProvider<CachedExperiments> contextProvider,
      InstanceProvider<FeatureGate> channelProvider,
      InstanceProvider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public RamenHandlerRegistry getRegistry() {
    return provideRegistry(contextProvider.get(), channelProvider.get(), dependenciesProvider.get());
  }

  public static RamenRegistryFactory create(
      InstanceProvider<CachedExperiments> contextProvider,
      InstanceProvider<FeatureGate> channelProvider,
      InstanceProvider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider) {
    return new RamenRegistryFactory(contextProvider, channelProvider, dependenciesProvider);
  }

  /**
   * The registry takes the CachedExperiments and FeatureGate for plugin creation, and keeps the
   * dependencies for its plugin factories.
   */
  public static RamenHandlerRegistry provideRegistry(
      CachedExperiments context,
      FeatureGate provider,
      RamenHandlerRegistry.HandlerDependencies dependencies) {
    return ProvisionChecks.checkNotNull(RamenModule.createRegistry(context, provider, dependencies));
  }
}
