/*
 * Dagger factory that resolves the snapshot stream, location source, provider, settings source and
 * cached experiments from their providers. It hands them to the module's
 * provideFreightLocationStream, whose result the module later exposes as the device location
 * provider.
 */
package com.zalrilix.presidio.freight.location;

import dagger.internal.Factory;

import devicelocation.LocationProvider;

import app.experiment2.CachedExperiments;

import io.reactivex.Observable;

import javax.inject.Provider;

import location.LocationStateSource;

import location.LocationSnapshot;
import location.LocationSource;

public final class FreightLocationStreamFactory implements Factory<FreightLocationStream> {
  private final FreightLocationModule module;

  /**
   * clientProvider supplies the LocationSource and providerProvider the LocationProvider. The
   * field order matches the module method's parameters.
   */
  private final Provider<Observable<LocationSnapshot>> observableProvider;

  private final Provider<LocationSource> clientProvider;

  private final Provider<LocationProvider> providerProvider;

  private final Provider<LocationStateSource> settingsProvider;

  private final Provider<CachedExperiments> configProvider;

  public FreightLocationStreamFactory(
      FreightLocationModule module,
      Provider<Observable<LocationSnapshot>> observableProvider,
      Provider<LocationSource> clientProvider,
      Provider<LocationProvider> providerProvider,
      Provider<LocationStateSource> settingsProvider,
      Provider<CachedExperiments> configProvider) {
    this.module = module;
    this.observableProvider = observableProvider;
    this.clientProvider = clientProvider;
    this.providerProvider = providerProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FreightLocationStream get() {
    // Each get() resolves every provider anew and builds a new FreightLocationStream; this class
    // keeps no instance between calls.
    return proxyProvideFreightLocationStream(
        module,
        observableProvider.get(),
        clientProvider.get(),
        providerProvider.get(),
        settingsProvider.get(),
        configProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static FreightLocationStreamFactory create(
      FreightLocationModule module,
      Provider<Observable<LocationSnapshot>> observableProvider,
      Provider<LocationSource> clientProvider,
      Provider<LocationProvider> providerProvider,
      Provider<LocationStateSource> settingsProvider,
      Provider<CachedExperiments> configProvider) {
    return new FreightLocationStreamFactory(
        module,
        observableProvider,
        clientProvider,
        providerProvider,
        settingsProvider,
        configProvider);
  }

  /**
   * Static entry point that calls the module method directly with dependencies already resolved,
   * then passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static FreightLocationStream proxyProvideFreightLocationStream(
      FreightLocationModule instance,
      Observable<LocationSnapshot> locationStream,
      LocationSource locationSource,
      LocationProvider locationProvider,
      LocationStateSource locationSettings,
      CachedExperiments config) {
    // Arguments go in the order provideFreightLocationStream declares them: stream, source,
    // provider, settings, config.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideFreightLocationStream(
            locationStream, locationSource, locationProvider, locationSettings, config));
  }
}
