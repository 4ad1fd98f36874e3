package app.ramen;

import clock.Clock;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Shared singleton factory. Each get() still builds a new Clock, so callers do not share one Clock
 * instance.
 */
public final class RamenHelperFactory
        implements ProvisionFactory {
  @Override
  public Object get() {
    return getHelper();
  }

  public Clock getHelper() {
    return provideHelper();
  }

  public static RamenHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideHelper() {
    return ProvisionChecks.checkNotNull(RamenModule.createHelper());
  }

  private static final class InstanceHolder {
    private static final RamenHelperFactory INSTANCE = new RamenHelperFactory();
  }
}
