/*
 * Exposes a FeatureGate for injection. Both get() and provide() go through createInterceptor(),
 * which builds a gate from PassThroughInterceptors whose isEnabled returns true for every switch.
 * The factory itself is a lazily created singleton held in SingletonHolder.
 */
package freight.interceptors;

import app.plugin.factory.FeatureGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassThroughInterceptorsProvider implements Factory<FeatureGate> {
  @Override
  public FeatureGate get() {
    return provide();
  }

  public FeatureGate provide() {
    return createInterceptor();
  }

  private static final class SingletonHolder {
    private static final PassThroughInterceptorsProvider INSTANCE = new PassThroughInterceptorsProvider();
  }

  public static PassThroughInterceptorsProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FeatureGate createInterceptor() {
    return Preconditions.checkNotNullFromProvides(PassThroughInterceptors.create());
  }
}
