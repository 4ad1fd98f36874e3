package app.ramen;

import app.experiment2.CachedExperiments;
import app.healthline.parameters.SecondParameters;
import inject.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Each get() fetches CachedExperiments again and builds new SecondParameters from its user
 * context. Nothing is cached between calls.
 */
public final class RamenSettingsFactory
        implements ProvisionFactory {
  private final InstanceProvider<CachedExperiments> contextProvider;

  @Override
  public Object get() {
    return getSettings();
  }

  public RamenSettingsFactory(InstanceProvider<CachedExperiments> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public SecondParameters getSettings() {
    return provideSettings(contextProvider.get());
  }

  public static RamenSettingsFactory create(InstanceProvider<CachedExperiments> contextProvider) {
    return new RamenSettingsFactory(contextProvider);
  }

  public static SecondParameters provideSettings(CachedExperiments context) {
    return ProvisionChecks.checkNotNull(RamenModule.createSettings(context));
  }
}
