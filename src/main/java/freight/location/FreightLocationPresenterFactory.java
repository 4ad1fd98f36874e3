/*
 * Builds FreightLocationPresenter instances for a Dagger graph from four javax.inject providers.
 * get pulls one value from each provider, in the order lifecycle, authentication, device location,
 * parameters. It hands them to the static proxy, which calls
 * FreightLocationModule.providePresenter and fails through Dagger's checkNotNullFromProvides if
 * the result is null. create is a static alias for the constructor, and the proxy can also be
 * called directly without a factory instance.
 */
package freight.location;

import auth.AuthenticationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.AppLifecycleProvider;
import devicelocation.DeviceLocationProvider;
import app.parameters2.ParameterProvider;

public final class FreightLocationPresenterFactory implements Factory<FreightLocationModule.FreightLocationPresenter> {
  private final javax.inject.Provider<AppLifecycleProvider> sourceProvider;

  private final javax.inject.Provider<AuthenticationProvider> dataProvider;

  private final javax.inject.Provider<DeviceLocationProvider> scopeProvider;

  private final javax.inject.Provider<ParameterProvider> storeProvider;

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public FreightLocationPresenterFactory(
      javax.inject.Provider<AppLifecycleProvider> sourceProvider,
      javax.inject.Provider<AuthenticationProvider> dataProvider,
      javax.inject.Provider<DeviceLocationProvider> scopeProvider,
      javax.inject.Provider<ParameterProvider> storeProvider) {
    this.sourceProvider = sourceProvider;
    this.dataProvider = dataProvider;
    this.scopeProvider = scopeProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FreightLocationModule.FreightLocationPresenter get() {
    // Nothing is cached here: each call queries all four providers again and builds a new
    // presenter, because providePresenter constructs one every time.
    return proxyProvidePresenter(
        sourceProvider.get(), dataProvider.get(), scopeProvider.get(), storeProvider.get());
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static FreightLocationPresenterFactory create(
      javax.inject.Provider<AppLifecycleProvider> sourceProvider,
      javax.inject.Provider<AuthenticationProvider> dataProvider,
      javax.inject.Provider<DeviceLocationProvider> scopeProvider,
      javax.inject.Provider<ParameterProvider> storeProvider) {
    return new FreightLocationPresenterFactory(
        sourceProvider, dataProvider, scopeProvider, storeProvider);
  }

  /** Proxies {@link FreightLocationModule#providePresenter(AppLifecycleProvider, AuthenticationProvider, DeviceLocationProvider, ParameterProvider)}. */
  public static FreightLocationModule.FreightLocationPresenter proxyProvidePresenter(
      AppLifecycleProvider source,
      AuthenticationProvider data,
      DeviceLocationProvider scope,
      ParameterProvider dataStore) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(FreightLocationModule.providePresenter(source, data, scope, dataStore));
  }
}
