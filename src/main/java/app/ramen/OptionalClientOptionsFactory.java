/*
 * Supplies an absent Optional of CronetClientOptions: get and getOptionalClientOptions both call
 * provideOptionalClientOptions, which passes RamenModule.absentClientOptions through Dagger's
 * non-null check for provided values.
 */
package app.ramen;

import com.google.common.base.Optional;
import cronet.CronetClientOptions;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OptionalClientOptionsFactory
        implements Factory {
  @Override
  public Object get() {
    return getOptionalClientOptions();
  }

  public Optional<CronetClientOptions> getOptionalClientOptions() {
    return provideOptionalClientOptions();
  }

  /**
   * Every call returns the same instance, which works because the factory holds no fields and each
   * get simply rebuilds the absent value.
   */
  public static OptionalClientOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Optional<CronetClientOptions> provideOptionalClientOptions() {
    return Preconditions.checkNotNullFromProvides(RamenModule.absentClientOptions());
  }

  private static final class InstanceHolder {
    private static final OptionalClientOptionsFactory INSTANCE = new OptionalClientOptionsFactory();
  }
}
