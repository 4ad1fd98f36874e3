package app.parameters8;

import android.app.Application;

import app.devicedata.DeviceMetaProvider;
import app.flavor.AppInfo;

import yearclass.YearClassProvider;

import fennomex.NetworkStateMonitor;

import platform.util.GooglePlayUtils;
import util.device;

/**
 * Each get() resolves every dependency again and builds a new DeviceProvider, so each instance has
 * its own init guard.
 */
public final class DeviceProviderFactory implements bmh.d_2 {
  private final bmv.a_2<BatterySaverProvider> batterySaverProvider;

  private final bmv.a_2<AppInfo> appInfoProvider;

  private final bmv.a_2<YearClassProvider> yearClassProvider;

  private final bmv.a_2<device> deviceInfoProvider;

  private final bmv.a_2<NetworkStateMonitor> networkClassifierProvider;

  private final bmv.a_2<Application> applicationProvider;

  private final bmv.a_2<GooglePlayUtils> identifierProvider;

  private final bmv.a_2<DeviceMetaProvider> deviceMetaProvider;

  private final bmv.a_2<BoolParameterProvider> experimentProvider;

  public DeviceProviderFactory(bmv.a_2<BatterySaverProvider> batterySaverProvider,
      bmv.a_2<AppInfo> appInfoProvider, bmv.a_2<YearClassProvider> yearClassProvider,
      bmv.a_2<device> deviceInfoProvider,
      bmv.a_2<NetworkStateMonitor> networkClassifierProvider,
      bmv.a_2<Application> applicationProvider,
      bmv.a_2<GooglePlayUtils> identifierProvider,
      bmv.a_2<DeviceMetaProvider> deviceMetaProvider,
      bmv.a_2<BoolParameterProvider> experimentProvider) {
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
    // Argument order must match the public DeviceProvider constructor, which differs from the
    // package-private one.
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

  /**
   * Same as calling the constructor; kept as a static entry point alongside newDeviceProvider.
   */
  public static DeviceProviderFactory create(bmv.a_2<BatterySaverProvider> batterySaverProvider,
      bmv.a_2<AppInfo> appInfoProvider, bmv.a_2<YearClassProvider> yearClassProvider,
      bmv.a_2<device> deviceInfoProvider,
      bmv.a_2<NetworkStateMonitor> networkClassifierProvider,
      bmv.a_2<Application> applicationProvider,
      bmv.a_2<GooglePlayUtils> identifierProvider,
      bmv.a_2<DeviceMetaProvider> deviceMetaProvider,
      bmv.a_2<BoolParameterProvider> experimentProvider) {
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
   * Builds the provider directly from resolved values without going through the wrapped providers.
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
