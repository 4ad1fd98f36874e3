package app.ramen;

import client.RamenClient;
import com.google.common.base.Optional;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Singleton factory that always yields an absent Optional, so no RamenClient is ever provided
 * through it.
 */
public final class OptionalRamenClientFactory
        implements ProvisionFactory {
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
    return ProvisionChecks.checkNotNull(RamenModule.absentRamenClientOptional());
  }

  private static final class InstanceHolder {
    private static final OptionalRamenClientFactory INSTANCE = new OptionalRamenClientFactory();
  }
}
