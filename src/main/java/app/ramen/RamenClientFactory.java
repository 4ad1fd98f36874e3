/*
 * Builds an ApiClient from the user context of a CachedExperiments: getClient reads the held
 * provider and hands the experiments to provideClient, which calls RamenModule.createClient and
 * rejects a null result.
 */
package app.ramen;

import api.ApiClient;
import app.experiment2.CachedExperiments;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenClientFactory
        implements Factory {
  private final Provider<CachedExperiments> contextProvider;

  @Override
  public Object get() {
    return getClient();
  }

  public RamenClientFactory(Provider<CachedExperiments> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the provider and builds a new ApiClient on every call, so repeated calls never share a
   * client.
   */
  public ApiClient getClient() {
    return provideClient(contextProvider.get());
  }

  public static RamenClientFactory create(Provider<CachedExperiments> contextProvider) {
    return new RamenClientFactory(contextProvider);
  }

  public static ApiClient provideClient(CachedExperiments context) {
    return Preconditions.checkNotNullFromProvides(RamenModule.createClient(context));
  }
}
