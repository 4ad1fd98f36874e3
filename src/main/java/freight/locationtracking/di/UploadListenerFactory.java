/*
 * Supplies the lifecycle listener for location uploads. provide() reads the upload coordinator,
 * location collector and analytics tracker from their providers and passes them to the static
 * LocationTrackingModule.newUploadListener, which wraps them in a new UploadLifecycleListener
 * typed as LifecycleCallbacks. No module instance is needed, because that method is static.
 */
package freight.locationtracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationCoordinator;
import freight.location.storage.LocationCollector;
import app.lifecycle.callbacks.LifecycleCallbacks;

public final class UploadListenerFactory implements Factory<LifecycleCallbacks> {
  /**
   * Supplies the coordinator that the listener receives as its task argument.
   */
  private final Provider<UploadLocationCoordinator> uploadProvider;

  private final Provider<LocationCollector> pipelineProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public LifecycleCallbacks get() {
    return provide();
  }

  public UploadListenerFactory(Provider<UploadLocationCoordinator> uploadProvider,
      Provider<LocationCollector> pipelineProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.uploadProvider = uploadProvider;
    this.pipelineProvider = pipelineProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public LifecycleCallbacks provide() {
    // All three providers are read on each call, so each listener gets whatever instances they
    // return at that moment.
    return provideUploadListener(uploadProvider.get(), pipelineProvider.get(), analyticsProvider.get());
  }

  public static UploadListenerFactory create(Provider<UploadLocationCoordinator> uploadProvider,
      Provider<LocationCollector> pipelineProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new UploadListenerFactory(uploadProvider, pipelineProvider, analyticsProvider);
  }

  public static LifecycleCallbacks provideUploadListener(UploadLocationCoordinator task,
      LocationCollector pipeline, AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(LocationTrackingModule.newUploadListener(task, pipeline, tracker));
  }
}
