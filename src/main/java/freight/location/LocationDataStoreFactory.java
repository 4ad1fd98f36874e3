package freight.location;

import bmh.d_2;
import bmh.f_2;

import app.parameters2.ParameterProvider;

import freight.parameters.FreightParameters;

/**
 * FreightParameters factory. Every get fetches the parameter provider and builds the parameters
 * again, with no caching here.
 */
public final class LocationDataStoreFactory implements d_2 {
  private final bmv.a_2<ParameterProvider> dataProvider;

  public LocationDataStoreFactory(bmv.a_2<ParameterProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public FreightParameters get() {
    return proxyProvideLocationDataStore(dataProvider.get());
  }

  public static LocationDataStoreFactory create(bmv.a_2<ParameterProvider> dataProvider) {
    return new LocationDataStoreFactory(dataProvider);
  }

  /** Proxies {@link FreightLocationModule#provideLocationDataStore(ParameterProvider)}. */
  public static FreightParameters proxyProvideLocationDataStore(ParameterProvider dataProvider) {
    // The module result goes through f_2.b before it is returned.
    return f_2.b(FreightLocationModule.provideLocationDataStore(dataProvider));
  }
}
