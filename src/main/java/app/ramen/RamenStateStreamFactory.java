package app.ramen;

import inject.InstanceProvider;
import lifecycle.AppLifecycleProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Each get() resolves the lifecycle provider again and wraps it in a new RamenStateStream.
 * Instances are not shared between calls.
 */
public final class RamenStateStreamFactory
        implements ProvisionFactory {
  private final InstanceProvider<AppLifecycleProvider> lifecycleProvider;

  @Override
  public Object get() {
    return getStateStream();
  }

  public RamenStateStreamFactory(InstanceProvider<AppLifecycleProvider> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  public RamenStateStream getStateStream() {
    return provideStateStream(lifecycleProvider.get());
  }

  public static RamenStateStreamFactory create(InstanceProvider<AppLifecycleProvider> lifecycleProvider) {
    return new RamenStateStreamFactory(lifecycleProvider);
  }

  public static RamenStateStream provideStateStream(AppLifecycleProvider lifecycleProvider) {
    return ProvisionChecks.checkNotNull(RamenModule.createStateStream(lifecycleProvider));
  }
}
