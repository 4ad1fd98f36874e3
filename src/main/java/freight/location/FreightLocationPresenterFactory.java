package freight.location;

import auth.AuthenticationProvider;

import bmh.d_2;
import bmh.f_2;

import lifecycle.AppLifecycleProvider;
import devicelocation.DeviceLocationProvider;
import app.parameters2.ParameterProvider;

/**
 * Location presenter factory. Every get asks all four providers and calls providePresenter again,
 * so a shared instance has to be scoped elsewhere.
 */
public final class FreightLocationPresenterFactory implements d_2 {
  private final bmv.a_2<AppLifecycleProvider> sourceProvider;

  private final bmv.a_2<AuthenticationProvider> dataProvider;

  private final bmv.a_2<DeviceLocationProvider> scopeProvider;

  private final bmv.a_2<ParameterProvider> storeProvider;

  public FreightLocationPresenterFactory(
      bmv.a_2<AppLifecycleProvider> sourceProvider,
      bmv.a_2<AuthenticationProvider> dataProvider,
      bmv.a_2<DeviceLocationProvider> scopeProvider,
      bmv.a_2<ParameterProvider> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.dataProvider = dataProvider;
    this.scopeProvider = scopeProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreightLocationModule.FreightLocationPresenter get() {
    // Arguments follow providePresenter's order: lifecycle, authentication, device location,
    // parameters.
    return proxyProvidePresenter(
        sourceProvider.get(), dataProvider.get(), scopeProvider.get(), storeProvider.get());
  }

  public static FreightLocationPresenterFactory create(
      bmv.a_2<AppLifecycleProvider> sourceProvider,
      bmv.a_2<AuthenticationProvider> dataProvider,
      bmv.a_2<DeviceLocationProvider> scopeProvider,
      bmv.a_2<ParameterProvider> storeProvider) {
    return new FreightLocationPresenterFactory(
        sourceProvider, dataProvider, scopeProvider, storeProvider);
  }

  /** Proxies {@link FreightLocationModule#providePresenter(AppLifecycleProvider, AuthenticationProvider, DeviceLocationProvider, ParameterProvider)}. */
  public static FreightLocationModule.FreightLocationPresenter proxyProvidePresenter(
      AppLifecycleProvider source,
      AuthenticationProvider data,
      DeviceLocationProvider scope,
      ParameterProvider dataStore) {
    // The module result goes through f_2.b before it is returned.
    return f_2.b(FreightLocationModule.providePresenter(source, data, scope, dataStore));
  }
}
