/*
 * Supplies an absent Optional of RamenClient: get and getOptionalRamenClient both call
 * provideOptionalRamenClient, which passes RamenModule.absentRamenClientOptional through Dagger's
 * non-null check for provided values.
 */
package app.ramen;

import com.zalrilix.network.ramen.RamenClient;
import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OptionalRamenClientFactory
        implements Factory {
  @Override
  public Object get() {
    return getOptionalRamenClient();
  }

  public Optional<RamenClient> getOptionalRamenClient() {
    return provideOptionalRamenClient();
  }

  public static OptionalRamenClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Optional<RamenClient> provideOptionalRamenClient() {
    return Preconditions.checkNotNullFromProvides(RamenModule.absentRamenClientOptional());
  }

  /**
   * Holds the one shared instance, created lazily by the JVM the first time create reads this
   * holder class.
   */
  private static final class InstanceHolder {
    private static final OptionalRamenClientFactory INSTANCE = new OptionalRamenClientFactory();
  }
}
