package app.ramen;

import addon.RamenAddon;
import com.google.common.base.Optional;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Always provides an absent addon. The holder class creates the single factory on the first call
 * to create().
 */
public final class OptionalAddonFactory
        implements ProvisionFactory {
  @Override
  public Object get() {
    return getOptionalAddon();
  }

  public Optional<RamenAddon> getOptionalAddon() {
    return provideOptionalAddon();
  }

  public static OptionalAddonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Optional<RamenAddon> provideOptionalAddon() {
    return ProvisionChecks.checkNotNull(RamenModule.absentAddonOptional());
  }

  private static final class InstanceHolder {
    private static final OptionalAddonFactory INSTANCE = new OptionalAddonFactory();
  }
}
