/*
 * Dagger factory for LocationTrackingPlugins. It holds five providers and on each get builds a new
 * instance. Four providers are handed over still unresolved, so their tasks are created later by
 * the candidate factories. Only the Bridge provider is resolved here.
 */
package freight.locationtracking;

import app.bridge.Bridge;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import com.zalrilix.presidio.albelix.core.CompletableHandler;
import ftue.tooltip.ClearTooltipsProvider;

public final class LocationTrackingPluginsFactory implements Factory<LocationTrackingPlugins> {
  private final Provider<UploadLocationTask> uploadProvider;

  private final Provider<CompletableHandler> pushProvider;

  private final Provider<FlushCompletableProvider> flushProvider;

  private final Provider<ClearTooltipsProvider> trackingStateProvider;

  private final Provider<Bridge> extraProvider;

  public LocationTrackingPluginsFactory(Provider<UploadLocationTask> uploadProvider,
      Provider<CompletableHandler> pushProvider, Provider<FlushCompletableProvider> flushProvider,
      Provider<ClearTooltipsProvider> trackingStateProvider, Provider<Bridge> extraProvider) {
    this.uploadProvider = uploadProvider;
    this.pushProvider = pushProvider;
    this.flushProvider = flushProvider;
    this.trackingStateProvider = trackingStateProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public LocationTrackingPlugins get() {
    // extraProvider.get() runs now, so the Bridge is fixed for the lifetime of the returned
    // selector. The other four stay lazy.
    return provideTrackingPlugins(uploadProvider, pushProvider, flushProvider, trackingStateProvider, extraProvider.get());
  }

  public static LocationTrackingPluginsFactory create(Provider<UploadLocationTask> uploadProvider,
      Provider<CompletableHandler> pushProvider, Provider<FlushCompletableProvider> flushProvider,
      Provider<ClearTooltipsProvider> trackingStateProvider, Provider<Bridge> extraProvider) {
    // Static entry point: it only stores the providers and resolves none of them.
    return new LocationTrackingPluginsFactory(uploadProvider, pushProvider, flushProvider, trackingStateProvider, extraProvider);
  }

  /**
   * Unlike the storage factories, this returns the new instance directly, without a checkNotNull
   * wrapper.
   */
  public static LocationTrackingPlugins provideTrackingPlugins(
      Provider<UploadLocationTask> uploadProvider, Provider<CompletableHandler> pushProvider,
      Provider<FlushCompletableProvider> flushProvider,
      Provider<ClearTooltipsProvider> trackingStateProvider, Bridge extraPlugin) {
    return new LocationTrackingPlugins(uploadProvider, pushProvider, flushProvider, trackingStateProvider, extraPlugin);
  }
}
