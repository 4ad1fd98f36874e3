/*
 * Provides the RamenStateStream that turns app lifecycle states into Ramen start and stop events;
 * getStateStream reads the lifecycle provider and wraps it in a new RamenStateStream through
 * RamenModule.createStateStream, with a non-null check.
 */
package app.ramen;

import javax.inject.Provider;
import lifecycle.AppLifecycleProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenStateStreamFactory
        implements Factory {
  private final Provider<AppLifecycleProvider> lifecycleProvider;

  @Override
  public Object get() {
    return getStateStream();
  }

  public RamenStateStreamFactory(Provider<AppLifecycleProvider> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  public RamenStateStream getStateStream() {
    return provideStateStream(lifecycleProvider.get());
  }

  public static RamenStateStreamFactory create(Provider<AppLifecycleProvider> lifecycleProvider) {
    return new RamenStateStreamFactory(lifecycleProvider);
  }

  /**
   * Construction only stores the lifecycle provider; the event chain is built later, when
   * streamStates is called.
   */
  public static RamenStateStream provideStateStream(AppLifecycleProvider lifecycleProvider) {
    return Preconditions.checkNotNullFromProvides(RamenModule.createStateStream(lifecycleProvider));
  }
}
