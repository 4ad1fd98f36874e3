/*
 * Provides the SecondParameters used by Ramen, which RamenModule.createSettings builds as a
 * HealthlineParameterProvider over the experiments' user context; getSettings reads the
 * experiments provider each time and so returns a new parameter provider on every call.
 */
package app.ramen;

import app.experiment2.CachedExperiments;
import app.healthline.parameters.SecondParameters;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenSettingsFactory
        implements Factory {
  private final Provider<CachedExperiments> contextProvider;

  @Override
  public Object get() {
    return getSettings();
  }

  public RamenSettingsFactory(Provider<CachedExperiments> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public SecondParameters getSettings() {
    return provideSettings(contextProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider.
   */
  public static RamenSettingsFactory create(Provider<CachedExperiments> contextProvider) {
    return new RamenSettingsFactory(contextProvider);
  }

  public static SecondParameters provideSettings(CachedExperiments context) {
    return Preconditions.checkNotNullFromProvides(RamenModule.createSettings(context));
  }
}
