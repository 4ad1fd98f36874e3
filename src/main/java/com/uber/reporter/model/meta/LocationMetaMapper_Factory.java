/*
 * Dagger factory that builds LocationMetaMapper from four providers: SensorReadings,
 * CityEntityStreaming, LocationEntityStreaming and ReporterHelper. create wraps the providers in a
 * factory, get resolves each provider and passes the values to newInstance, and newInstance calls
 * the LocationMetaMapper constructor directly, which also lets callers build a mapper without any
 * providers.
 */
package com.uber.reporter.model.meta;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.uber.reporter.SensorReadings;
import com.uber.reporter.ReporterHelper;

import app.galnetec.CityEntityStreaming;

import app.networkstatus.LocationEntityStreaming;

public final class LocationMetaMapper_Factory implements Factory<LocationMetaMapper> {
  private final Provider<SensorReadings> locationProvider;
  private final Provider<CityEntityStreaming> cityEntityStreamingProvider;
  private final Provider<LocationEntityStreaming> locationEntityStreamingProvider;
  private final Provider<ReporterHelper> unifiedReporterXpHelperProvider;

  public LocationMetaMapper_Factory(
      Provider<SensorReadings> locationProvider,
      Provider<CityEntityStreaming> cityEntityStreamingProvider,
      Provider<LocationEntityStreaming> locationEntityStreamingProvider,
      Provider<ReporterHelper> unifiedReporterXpHelperProvider) {
    this.locationProvider = locationProvider;
    this.cityEntityStreamingProvider = cityEntityStreamingProvider;
    this.locationEntityStreamingProvider = locationEntityStreamingProvider;
    this.unifiedReporterXpHelperProvider = unifiedReporterXpHelperProvider;
  }

  /**
   * Each call asks every provider once and returns a new mapper. Whether the dependencies are
   * shared across calls depends on how each provider is bound.
   */
  @Override
  public LocationMetaMapper get() {
    return newInstance(
        locationProvider.get(),
        cityEntityStreamingProvider.get(),
        locationEntityStreamingProvider.get(),
        unifiedReporterXpHelperProvider.get());
  }

  public static LocationMetaMapper_Factory create(
      Provider<SensorReadings> locationProvider,
      Provider<CityEntityStreaming> cityEntityStreamingProvider,
      Provider<LocationEntityStreaming> locationEntityStreamingProvider,
      Provider<ReporterHelper> unifiedReporterXpHelperProvider) {
    return new LocationMetaMapper_Factory(
        locationProvider,
        cityEntityStreamingProvider,
        locationEntityStreamingProvider,
        unifiedReporterXpHelperProvider);
  }

  /**
   * Arguments must stay in the LocationMetaMapper constructor's order: sensor readings, city
   * stream, location stream, then the helper.
   */
  public static LocationMetaMapper newInstance(
      SensorReadings location,
      CityEntityStreaming cityEntityStreaming,
      LocationEntityStreaming locationEntityStreaming,
      ReporterHelper reporterXPHelper) {
    return new LocationMetaMapper(
        location, cityEntityStreaming, locationEntityStreaming, reporterXPHelper);
  }
}
