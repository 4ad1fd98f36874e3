/*
 * Supplies the LocationCollector. provide() pulls the experiments, the freight location stream,
 * the optional location queue and the location storage from their providers and hands them to
 * LocationTrackingModule.newLocationPipeline. That method builds a new collector on a new
 * single-thread executor each time, so every provide() call yields a separate collector with its
 * own worker thread.
 */
package freight.locationtracking.di;

import com.squareup.tape2.ObjectQueue;
import app.experiment2.CachedExperiments;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.location.storage.LocationCollector;
import freight.location.storage.LocationStorage;

public final class LocationPipelineFactory implements Factory<LocationCollector> {
  private final LocationTrackingModule module;

  /**
   * Despite its name, this provider supplies the CachedExperiments that are passed as the first
   * pipeline argument.
   */
  private final Provider<CachedExperiments> locationConfigProvider;

  private final Provider<FreightLocationStream> locationProvider;

  /**
   * The Optional is passed through unchanged, so an absent queue reaches the collector as absent.
   */
  private final Provider<Optional<ObjectQueue<UberLocation>>> queueProvider;

  /**
   * Supplies the LocationStorage that goes last into the pipeline, not a configuration object.
   */
  private final Provider<LocationStorage> pipelineConfigProvider;

  @Override
  public LocationCollector get() {
    return provide();
  }

  public LocationPipelineFactory(LocationTrackingModule module,
      Provider<CachedExperiments> locationConfigProvider,
      Provider<FreightLocationStream> locationProvider,
      Provider<Optional<ObjectQueue<UberLocation>>> queueProvider,
      Provider<LocationStorage> pipelineConfigProvider) {
    this.module = module;
    this.locationConfigProvider = locationConfigProvider;
    this.locationProvider = locationProvider;
    this.queueProvider = queueProvider;
    this.pipelineConfigProvider = pipelineConfigProvider;
  }

  public LocationCollector provide() {
    return provideLocationPipeline(module, locationConfigProvider.get(), locationProvider.get(), queueProvider.get(), pipelineConfigProvider.get());
  }

  public static LocationPipelineFactory create(LocationTrackingModule module,
      Provider<CachedExperiments> locationConfigProvider,
      Provider<FreightLocationStream> locationProvider,
      Provider<Optional<ObjectQueue<UberLocation>>> queueProvider,
      Provider<LocationStorage> pipelineConfigProvider) {
    return new LocationPipelineFactory(module, locationConfigProvider, locationProvider, queueProvider, pipelineConfigProvider);
  }

  public static LocationCollector provideLocationPipeline(LocationTrackingModule module,
      CachedExperiments experimentCache, FreightLocationStream locationStream,
      Optional<ObjectQueue<UberLocation>> locationQueue, LocationStorage locationStorage) {
    // checkNotNullFromProvides throws if the module returns null, so a null collector never
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(module.newLocationPipeline(experimentCache, locationStream, locationQueue, locationStorage));
  }
}
