/*
 * Dagger factory for CarrierProvider, itself kept as one lazily created instance in
 * InstanceHolder. Each get still asks CarrierProviderModule for a new CarrierProvider, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.parameters8;

public final class CarrierProviderFactory implements dagger.internal.Factory<CarrierProvider> {
  @Override
  public CarrierProvider get() {
    return provideCarrierProviderInstance();
  }

  public static CarrierProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarrierProvider provideCarrierProviderInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CarrierProviderModule.module.provideCarrierProvider());
  }

  private static final class InstanceHolder {
    private static final CarrierProviderFactory INSTANCE = new CarrierProviderFactory();
  }
}
