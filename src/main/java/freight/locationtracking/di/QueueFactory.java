/*
 * Builds a LocationTrackingStreamImpl from the FreightParameters supplied by its provider, through
 * LocationTrackingModule.newQueue. Every provide() call constructs a new instance.
 */
package freight.locationtracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import freight.parameters.FreightParameters;
import locationqueue.LocationTrackingStreamImpl;

public final class QueueFactory implements Factory<LocationTrackingStreamImpl> {
  private final Provider<FreightParameters> configProvider;

  @Override
  public LocationTrackingStreamImpl get() {
    return provide();
  }

  /**
   * The provider is stored but not read, so the FreightParameters are fetched only when provide()
   * runs.
   */
  public QueueFactory(Provider<FreightParameters> configProvider) {
    this.configProvider = configProvider;
  }

  public LocationTrackingStreamImpl provide() {
    return provideQueue(configProvider.get());
  }

  public static QueueFactory create(Provider<FreightParameters> configProvider) {
    return new QueueFactory(configProvider);
  }

  public static LocationTrackingStreamImpl provideQueue(FreightParameters parameters) {
    return Preconditions.checkNotNullFromProvides(LocationTrackingModule.newQueue(parameters));
  }
}
