/*
 * Provides a RamenHandlerRegistry built from three providers: experiments, a feature gate and the
 * handler dependencies. getRegistry, which get also calls, reads all three providers on each call
 * and passes them to provideRegistry, which builds the registry through RamenModule.createRegistry
 * and rejects a null result.
 */
package app.ramen;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenRegistryFactory
        implements Factory {
  private final Provider<CachedExperiments> contextProvider;

  /**
   * Despite its name, supplies the FeatureGate that the registry hands to its PluginCreator
   * superclass.
   */
  private final Provider<FeatureGate> channelProvider;

  private final Provider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider;

  @Override
  public Object get() {
    return getRegistry();
  }

  public RamenRegistryFactory(
      Provider<CachedExperiments> contextProvider,
      Provider<FeatureGate> channelProvider,
      Provider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Every call yields a separate registry, since createRegistry always constructs a new one.
   */
  public RamenHandlerRegistry getRegistry() {
    return provideRegistry(contextProvider.get(), channelProvider.get(), dependenciesProvider.get());
  }

  public static RamenRegistryFactory create(
      Provider<CachedExperiments> contextProvider,
      Provider<FeatureGate> channelProvider,
      Provider<RamenHandlerRegistry.HandlerDependencies> dependenciesProvider) {
    return new RamenRegistryFactory(contextProvider, channelProvider, dependenciesProvider);
  }

  public static RamenHandlerRegistry provideRegistry(
      CachedExperiments context,
      FeatureGate provider,
      RamenHandlerRegistry.HandlerDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(RamenModule.createRegistry(context, provider, dependencies));
  }
}
