/*
 * Supplies FreightParameters to a Dagger graph. get takes one ParameterProvider from the injected
 * provider and passes it through the static proxy to
 * FreightLocationModule.provideLocationDataStore, which builds the result with
 * FreightParameters.create. A null result makes checkNotNullFromProvides fail.
 */
package freight.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.parameters2.ParameterProvider;

import freight.parameters.FreightParameters;

public final class LocationDataStoreFactory implements Factory<FreightParameters> {
  private final javax.inject.Provider<ParameterProvider> dataProvider;

  public LocationDataStoreFactory(javax.inject.Provider<ParameterProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public FreightParameters get() {
    // The provider is queried on every call; whether repeated calls share an instance is decided
    // by FreightParameters.create, not here.
    return proxyProvideLocationDataStore(dataProvider.get());
  }

  public static LocationDataStoreFactory create(javax.inject.Provider<ParameterProvider> dataProvider) {
    return new LocationDataStoreFactory(dataProvider);
  }

  /** Proxies {@link FreightLocationModule#provideLocationDataStore(ParameterProvider)}. */
  public static FreightParameters proxyProvideLocationDataStore(ParameterProvider dataProvider) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(FreightLocationModule.provideLocationDataStore(dataProvider));
  }
}
