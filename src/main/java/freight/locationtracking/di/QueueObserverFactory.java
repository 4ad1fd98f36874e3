/*
 * Exposes the LocationTrackingStreamImpl from its provider as a QueueObserver through
 * LocationTrackingModule.bindQueueObserver, which returns the same object. Together with
 * QueueAliasFactory, it lets one implementation serve both interfaces when both factories draw on
 * a provider that returns a single instance.
 */
package freight.locationtracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import locationqueue.LocationTrackingStreamImpl;
import locationqueue.QueueObserver;

public final class QueueObserverFactory implements Factory<QueueObserver> {
  private final Provider<LocationTrackingStreamImpl> queueProvider;

  @Override
  public QueueObserver get() {
    return provide();
  }

  public QueueObserverFactory(Provider<LocationTrackingStreamImpl> queueProvider) {
    this.queueProvider = queueProvider;
  }

  public QueueObserver provide() {
    return provideQueueObserver(queueProvider.get());
  }

  public static QueueObserverFactory create(Provider<LocationTrackingStreamImpl> queueProvider) {
    return new QueueObserverFactory(queueProvider);
  }

  public static QueueObserver provideQueueObserver(LocationTrackingStreamImpl queue) {
    return Preconditions.checkNotNullFromProvides(LocationTrackingModule.bindQueueObserver(queue));
  }
}
