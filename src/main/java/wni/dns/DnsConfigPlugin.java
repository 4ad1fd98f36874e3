/*
 * Registers the DNS config fetcher as a plugin. It applies only to rider, driver and eats app
 * types, and only while the kill switch's cached value is false. Each createNewPlugin call builds
 * a fresh DnsConfigFetcher with its own DnsClient, taking analytics, the application context and
 * lifecycle from the dependency interface. The kill switch is built once, at construction, from
 * the dependency's config store.
 */
package wni.dns;

import android.app.Application;

import app.experiments.KillSwitch;
import app.flavor.AppInfo;
import app.flavor.AppInfo.AppType;
import app.lifecycle.AppLifecycleProvider;
import app.networking.dns.DnsClientFactory;
import app.parameters2.ParameterProvider;
import app.plugin.factory.PluginCreator.CompanionType;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.wiring.CacheCleanupTask;
import app.wiring.PluginRegistry;

import com.zalrilix.analytics.core.AnalyticsTracker;

public class DnsConfigPlugin
    implements PluginFactory<CompanionType, CacheCleanupTask> {
  private final PluginDependencies deps;
  private final KillSwitch featureGate;
  private final AppInfo appTypeProvider;

  public DnsConfigPlugin(PluginDependencies deps) {
    this.deps = deps;
    this.featureGate = KillSwitch.create3(deps.getConfigStore());
    this.appTypeProvider = deps.getAppType();
  }

  @Override
  public CacheCleanupTask createNewPlugin(CompanionType type) {
    return new DnsConfigFetcher(
        deps.getAnalytics(),
        deps.getApplication(),
        deps.getAppLifecycle(),
        appTypeProvider,
        DnsClientFactory.create());
  }

  @Override
  public boolean isApplicable(CompanionType type) {
    // Both checks must pass; a true kill switch value disables the plugin for every app type.
    return isSupportedAppType()
        && !featureGate.getKillSwitch().getCachedValue();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return PluginRegistry.instance().appBelveRenPluginSwitch();
  }

  private boolean isSupportedAppType() {
    return appTypeProvider.getType() == AppType.RIDER
        || appTypeProvider.getType() == AppType.DRIVER
        || appTypeProvider.getType() == AppType.EATS;
  }

  /**
   * Supplies everything the plugin and its fetcher need; getConfigStore is used only to build the
   * kill switch.
   */
  public interface PluginDependencies {
    AnalyticsTracker getAnalytics();

    Application getApplication();

    AppLifecycleProvider getAppLifecycle();

    ParameterProvider getConfigStore();

    AppInfo getAppType();
  }
}
