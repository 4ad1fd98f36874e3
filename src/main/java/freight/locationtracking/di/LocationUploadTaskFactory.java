/*
 * Supplies the UploadLocationCoordinator. provide() reads all eight providers on each call and
 * passes their values, with the module, to LocationTrackingModule.newUploadTask, whose result is
 * checked for null. Several field names do not match the types they supply, so go by each
 * provider's generic type when rewiring.
 */
package freight.locationtracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.experiment2.CachedExperiments;
import app.auth.logout.LogOutManager;
import lifecycle.AppLifecycleProvider;
import realtime.CarrierEarningsData;
import permissions.PermissionStream;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationCoordinator;
import freight.location.storage.LocationCollector;
import locationqueue.LocationTrackingStream;

public final class LocationUploadTaskFactory implements Factory<UploadLocationCoordinator> {
  private final LocationTrackingModule module;

  private final Provider<FulfillmentClient<CarrierEarningsData>> clientProvider;

  /**
   * Supplies the PermissionStream that the coordinator receives as its config argument.
   */
  private final Provider<PermissionStream> configProvider;

  /**
   * Supplies the AppLifecycleProvider, not a store.
   */
  private final Provider<AppLifecycleProvider> storeProvider;

  /**
   * Supplies the LocationTrackingStream, a type that QueueAliasFactory produces from the stream
   * implementation.
   */
  private final Provider<LocationTrackingStream> queueBindingProvider;

  /**
   * Supplies the CachedExperiments.
   */
  private final Provider<CachedExperiments> locationConfigProvider;

  /**
   * Supplies the LogOutManager, not a cache.
   */
  private final Provider<LogOutManager> cacheProvider;

  /**
   * Supplies the LocationCollector, which LocationPipelineFactory builds with a new executor on
   * each call.
   */
  private final Provider<LocationCollector> pipelineProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public UploadLocationCoordinator get() {
    return provide();
  }

  public LocationUploadTaskFactory(LocationTrackingModule module,
      Provider<FulfillmentClient<CarrierEarningsData>> clientProvider,
      Provider<PermissionStream> configProvider,
      Provider<AppLifecycleProvider> storeProvider,
      Provider<LocationTrackingStream> queueBindingProvider,
      Provider<CachedExperiments> locationConfigProvider,
      Provider<LogOutManager> cacheProvider,
      Provider<LocationCollector> pipelineProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.queueBindingProvider = queueBindingProvider;
    this.locationConfigProvider = locationConfigProvider;
    this.cacheProvider = cacheProvider;
    this.pipelineProvider = pipelineProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public UploadLocationCoordinator provide() {
    // Every provider is read on each call, so each coordinator gets whatever instances those
    // providers return at that moment; the argument order matches newUploadTask's parameter list.
    return provideUploadTask(module, clientProvider.get(), configProvider.get(), storeProvider.get(), queueBindingProvider.get(), locationConfigProvider.get(), cacheProvider.get(), pipelineProvider.get(), analyticsProvider.get());
  }

  public static LocationUploadTaskFactory create(LocationTrackingModule module,
      Provider<FulfillmentClient<CarrierEarningsData>> clientProvider,
      Provider<PermissionStream> configProvider,
      Provider<AppLifecycleProvider> storeProvider,
      Provider<LocationTrackingStream> queueBindingProvider,
      Provider<CachedExperiments> locationConfigProvider,
      Provider<LogOutManager> cacheProvider,
      Provider<LocationCollector> pipelineProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new LocationUploadTaskFactory(module, clientProvider, configProvider, storeProvider, queueBindingProvider, locationConfigProvider, cacheProvider, pipelineProvider, analyticsProvider);
  }

  public static UploadLocationCoordinator provideUploadTask(LocationTrackingModule module,
      FulfillmentClient<CarrierEarningsData> client, PermissionStream config,
      AppLifecycleProvider appLifecycle, LocationTrackingStream locationStream,
      CachedExperiments experimentCache, LogOutManager logOutManager, LocationCollector pipeline,
      AnalyticsTracker tracker) {
    // A constructor call never yields null, so this check cannot fail with the module as written.
    return Preconditions.checkNotNullFromProvides(module.newUploadTask(client, config, appLifecycle, locationStream, experimentCache, logOutManager, pipeline, tracker));
  }
}
