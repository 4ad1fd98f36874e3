/*
 * Supplies an absent Optional of RegistrationEnforcement: get and getOptionalAddon both call
 * provideOptionalAddon, which passes RamenModule.absentAddonOptional through Dagger's non-null
 * check for provided values.
 */
package app.ramen;

import registration.RegistrationEnforcement;
import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OptionalAddonFactory
        implements Factory {
  @Override
  public Object get() {
    return getOptionalAddon();
  }

  public Optional<RegistrationEnforcement> getOptionalAddon() {
    return provideOptionalAddon();
  }

  public static OptionalAddonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Optional<RegistrationEnforcement> provideOptionalAddon() {
    return Preconditions.checkNotNullFromProvides(RamenModule.absentAddonOptional());
  }

  /**
   * Holds the one shared instance, which the JVM creates only when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final OptionalAddonFactory INSTANCE = new OptionalAddonFactory();
  }
}
