/*
 * Supplies the Clock used by Ramen, which RamenModule.createHelper defines as
 * System.currentTimeMillis, so each reading is wall-clock milliseconds; the factory is a single
 * shared stateless instance.
 */
package app.ramen;

import time.Clock;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RamenHelperFactory
        implements Factory {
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
    return Preconditions.checkNotNullFromProvides(RamenModule.createHelper());
  }

  private static final class InstanceHolder {
    private static final RamenHelperFactory INSTANCE = new RamenHelperFactory();
  }
}
