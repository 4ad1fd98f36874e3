/*
 * Builds a HealthlineMetadataMetaBundle for dependency injection. get() resolves the AppInfo,
 * Application, SafeTelephonyManager and AuthenticationProvider providers and passes the values to
 * provideMetaBundle, which calls HealthlineModule.Companion.metaBundleProvider. Nothing is cached,
 * so each get() resolves all four providers again.
 */
package app.healthline.factory;

import android.app.Application;

import app.flavor.AppInfo;

import auth.AuthenticationProvider;

import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import platform.util.SafeTelephonyManager;

public final class MetaBundleProvider implements Factory<HealthlineMetadataMetaBundle> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SafeTelephonyManager> deviceProvider;

  /**
   * Supplies the AuthenticationProvider, not a locale, despite the field name; it is passed last.
   */
  private final Provider<AuthenticationProvider> localeProvider;

  public MetaBundleProvider(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<SafeTelephonyManager> deviceProvider,
      Provider<AuthenticationProvider> localeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.deviceProvider = deviceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public HealthlineMetadataMetaBundle get() {
    // The argument order follows provideMetaBundle's parameters, and each provider is called once
    // per get().
    return provideMetaBundle(appInfoProvider.get(), applicationProvider.get(), deviceProvider.get(), localeProvider.get());
  }

  public static MetaBundleProvider create(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<SafeTelephonyManager> deviceProvider,
      Provider<AuthenticationProvider> localeProvider) {
    return new MetaBundleProvider(appInfoProvider, applicationProvider, deviceProvider, localeProvider);
  }

  public static HealthlineMetadataMetaBundle provideMetaBundle(AppInfo appInfo,
      Application application, SafeTelephonyManager safeTelephonyManager,
      AuthenticationProvider authenticationProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null bundle.
    return Preconditions.checkNotNullFromProvides(HealthlineModule.Companion.metaBundleProvider(appInfo, application, safeTelephonyManager, authenticationProvider));
  }
}
