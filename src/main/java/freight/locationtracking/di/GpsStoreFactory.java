/*
 * Supplies the optional Tape-backed queue of UberLocation values. provide() reads the Application
 * and Gson from their providers and passes them, with the module, to
 * LocationTrackingModule.createLocationQueue. That method yields Optional.absent() when the queue
 * file cannot be opened, so consumers must handle an empty Optional rather than a null.
 */
package freight.locationtracking.di;

import com.squareup.tape2.ObjectQueue;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.zalrilix.android.location.UberLocation;

public final class GpsStoreFactory implements Factory<Optional<ObjectQueue<UberLocation>>> {
  private final LocationTrackingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> serializerProvider;

  @Override
  public Optional<ObjectQueue<UberLocation>> get() {
    return provide();
  }

  public GpsStoreFactory(LocationTrackingModule module,
      Provider<Application> applicationProvider, Provider<Gson> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  public Optional<ObjectQueue<UberLocation>> provide() {
    // Both providers are read on every provide() call, so each call runs createLocationQueue again
    // and opens the file anew.
    return provideGpsStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static GpsStoreFactory create(LocationTrackingModule module,
      Provider<Application> applicationProvider, Provider<Gson> serializerProvider) {
    return new GpsStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static Optional<ObjectQueue<UberLocation>> provideGpsStore(LocationTrackingModule module,
      Application context, Gson serializer) {
    return Preconditions.checkNotNullFromProvides(module.createLocationQueue(context, serializer));
  }
}
