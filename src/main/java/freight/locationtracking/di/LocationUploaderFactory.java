/*
 * Supplies the UploadLocationTask. provide() reads the Application, FreightParameters,
 * LocationWorkListener and AnalyticsTracker from their providers and passes them, with the module,
 * to LocationTrackingModule.newLocationUploader, which constructs the task directly. Each
 * provide() call therefore yields a new task.
 */
package freight.locationtracking.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.locationworkmanager.LocationWorkListener;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationtracking.upload.UploadLocationTask;
import freight.parameters.FreightParameters;

public final class LocationUploaderFactory implements Factory<UploadLocationTask> {
  private final LocationTrackingModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the FreightParameters, not a queue configuration.
   */
  private final Provider<FreightParameters> queueConfigProvider;

  /**
   * Supplies the LocationWorkListener that the task receives.
   */
  private final Provider<LocationWorkListener> workManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public UploadLocationTask get() {
    return provide();
  }

  public LocationUploaderFactory(LocationTrackingModule module,
      Provider<Application> applicationProvider,
      Provider<FreightParameters> queueConfigProvider,
      Provider<LocationWorkListener> workManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.queueConfigProvider = queueConfigProvider;
    this.workManagerProvider = workManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public UploadLocationTask provide() {
    // The argument order follows newLocationUploader's parameters: context, parameters, work
    // listener, tracker.
    return provideLocationUploader(module, applicationProvider.get(), queueConfigProvider.get(), workManagerProvider.get(), analyticsProvider.get());
  }

  public static LocationUploaderFactory create(LocationTrackingModule module,
      Provider<Application> applicationProvider,
      Provider<FreightParameters> queueConfigProvider,
      Provider<LocationWorkListener> workManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new LocationUploaderFactory(module, applicationProvider, queueConfigProvider, workManagerProvider, analyticsProvider);
  }

  public static UploadLocationTask provideLocationUploader(LocationTrackingModule module,
      Application context, FreightParameters parameters, LocationWorkListener workListener,
      AnalyticsTracker tracker) {
    // The module builds the task with a constructor call, which never yields null, so this check
    // cannot fail with the module as written.
    return Preconditions.checkNotNullFromProvides(module.newLocationUploader(context, parameters, workListener, tracker));
  }
}
