package app.ramen;

import api.ApiClient;
import app.experiment2.CachedExperiments;
import inject.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Not a singleton: each create() returns a new factory. Every get() reads the current
 * CachedExperiments and builds a new ApiClient from its user context.
 */
public final class RamenClientFactory
        implements ProvisionFactory {
  private final InstanceProvider<CachedExperiments> contextProvider;

  @Override
  public Object get() {
    return getClient();
  }

  public RamenClientFactory(InstanceProvider<CachedExperiments> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ApiClient getClient() {
    return provideClient(contextProvider.get());
  }

  public static RamenClientFactory create(InstanceProvider<CachedExperiments> contextProvider) {
    return new RamenClientFactory(contextProvider);
  }

  public static ApiClient provideClient(CachedExperiments context) {
    return ProvisionChecks.checkNotNull(RamenModule.createClient(context));
  }
}
