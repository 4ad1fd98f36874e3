/*
 * Exposes the LocationTrackingStreamImpl from its provider as a LocationTrackingStream by passing
 * it through LocationTrackingModule.bindQueue, which returns the same object. Each provide() call
 * reads the provider again, so whether callers share an instance depends on what that provider
 * returns.
 */
package freight.locationtracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import locationqueue.LocationTrackingStream;
import locationqueue.LocationTrackingStreamImpl;

public final class QueueAliasFactory implements Factory<LocationTrackingStream> {
  private final Provider<LocationTrackingStreamImpl> queueProvider;

  @Override
  public LocationTrackingStream get() {
    return provide();
  }

  public QueueAliasFactory(Provider<LocationTrackingStreamImpl> queueProvider) {
    this.queueProvider = queueProvider;
  }

  public LocationTrackingStream provide() {
    return provideBinding(queueProvider.get());
  }

  public static QueueAliasFactory create(Provider<LocationTrackingStreamImpl> queueProvider) {
    return new QueueAliasFactory(queueProvider);
  }

  public static LocationTrackingStream provideBinding(LocationTrackingStreamImpl queue) {
    // Throws only if the provider handed over null.
    return Preconditions.checkNotNullFromProvides(LocationTrackingModule.bindQueue(queue));
  }
}
