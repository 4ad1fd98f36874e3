/*
 * Dagger factory that builds a DeviceProvider from nine injected providers. Creating it through
 * create or the constructor only stores the providers and calls none of them. get asks each
 * provider for a value on every call and hands the values to newDeviceProvider, which calls
 * DeviceProvider's public constructor. Nothing is cached here, so each get returns a new
 * DeviceProvider that needs its own initialize call before its cached values fill in.
 */
package app.parameters8;

import android.app.Application;

import app.devicedata.DeviceMetaProvider;
import app.flavor.AppInfo;

import yearclass.YearClassProvider;

import fennomex.NetworkStateMonitor;

import platform.util.GooglePlayUtils;
import util.device;

public final class DeviceProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BatterySaverProvider> batterySaverProvider;

  /**
   * The AppInfo type sets the rider and eats flags for the lifetime of the built DeviceProvider.
   */
  private final javax.inject.Provider<AppInfo> appInfoProvider;

  private final javax.inject.Provider<YearClassProvider> yearClassProvider;

  private final javax.inject.Provider<device> deviceInfoProvider;

  /**
   * A null from this provider is accepted: DeviceProvider then skips its network subscription and
   * relies on the one-time wifi read.
   */
  private final javax.inject.Provider<NetworkStateMonitor> networkClassifierProvider;

  /**
   * DeviceProvider uses the Application only to build its PowerManager supplier, and receives it
   * again later through initialize.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<GooglePlayUtils> identifierProvider;

  private final javax.inject.Provider<DeviceMetaProvider> deviceMetaProvider;

  /**
   * Its value decides, inside DeviceProvider, which stream feeds performanceLevel.
   */
  private final javax.inject.Provider<BoolParameterProvider> experimentProvider;

  public DeviceProviderFactory(javax.inject.Provider<BatterySaverProvider> batterySaverProvider,
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<YearClassProvider> yearClassProvider,
      javax.inject.Provider<device> deviceInfoProvider,
      javax.inject.Provider<NetworkStateMonitor> networkClassifierProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GooglePlayUtils> identifierProvider,
      javax.inject.Provider<DeviceMetaProvider> deviceMetaProvider,
      javax.inject.Provider<BoolParameterProvider> experimentProvider) {
    this.batterySaverProvider = batterySaverProvider;
    this.appInfoProvider = appInfoProvider;
    this.yearClassProvider = yearClassProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkClassifierProvider = networkClassifierProvider;
    this.applicationProvider = applicationProvider;
    this.identifierProvider = identifierProvider;
    this.deviceMetaProvider = deviceMetaProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public DeviceProvider get() {
    // All nine providers are read before the constructor runs, in field order, so a provider that
    // throws stops construction before any DeviceProvider exists.
    return newDeviceProvider(
        batterySaverProvider.get(),
        appInfoProvider.get(),
        yearClassProvider.get(),
        deviceInfoProvider.get(),
        networkClassifierProvider.get(),
        applicationProvider.get(),
        identifierProvider.get(),
        deviceMetaProvider.get(),
        experimentProvider.get());
  }

  public static DeviceProviderFactory create(javax.inject.Provider<BatterySaverProvider> batterySaverProvider,
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<YearClassProvider> yearClassProvider,
      javax.inject.Provider<device> deviceInfoProvider,
      javax.inject.Provider<NetworkStateMonitor> networkClassifierProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GooglePlayUtils> identifierProvider,
      javax.inject.Provider<DeviceMetaProvider> deviceMetaProvider,
      javax.inject.Provider<BoolParameterProvider> experimentProvider) {
    return new DeviceProviderFactory(
        batterySaverProvider,
        appInfoProvider,
        yearClassProvider,
        deviceInfoProvider,
        networkClassifierProvider,
        applicationProvider,
        identifierProvider,
        deviceMetaProvider,
        experimentProvider);
  }

  /**
   * Static path used by get that takes ready-made values instead of providers; the arguments are
   * passed in the same order the public DeviceProvider constructor expects.
   */
  public static DeviceProvider newDeviceProvider(BatterySaverProvider batterySaverProvider,
      AppInfo appInfo, YearClassProvider yearClassProvider, device deviceInfoProvider,
      NetworkStateMonitor networkClassifier, Application application,
      GooglePlayUtils identifierProvider, DeviceMetaProvider deviceMetaProvider,
      BoolParameterProvider experimentProvider) {
    return new DeviceProvider(
        batterySaverProvider,
        appInfo,
        yearClassProvider,
        deviceInfoProvider,
        networkClassifier,
        application,
        identifierProvider,
        deviceMetaProvider,
        experimentProvider);
  }
}
