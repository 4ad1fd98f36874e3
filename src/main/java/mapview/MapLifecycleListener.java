/*
 * Connects the map's lifecycle to the two holders. When the map is ready, it starts a metrics
 * trace and creates a fresh detach subject. It then publishes the map delegate, followed by a
 * model provider whose lifecycle observer completes when that subject does. When the map is
 * destroyed, it completes the subject and publishes absent to both holders. The subject field is
 * shared between the two callbacks, so a destroy applies to the observer built on the most recent
 * ready.
 */
package mapview;

import android.content.Context;

import app.mapmarker2.MarkerRegistry;

import coldstart.ReadSsoAccountFromSourceUseCase;

import com.google.common.base.Optional;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.presidio.map.core.DeprecatedMapAccessors;
import com.zalrilix.presidio.map.core.MapInteractor;

import io.reactivex.subjects.PublishSubject;

import jallavel.MapCoreLifecycleObserver;

public class MapLifecycleListener implements MapInteractor.MapInteractorListener {

  private PublishSubject detachSignal = PublishSubject.create();
  private final MapModelHolder modelHolder;
  private final MapHolder mapHolder;
  private final Context context;
  private final SubjectFactory subjectFactory;
  private final ReadSsoAccountFromSourceUseCase metrics;

  /**
   * Package-private so a subject factory and a metrics source can be supplied instead of the
   * defaults used by the public constructor.
   */
  MapLifecycleListener(
      MapModelHolder modelHolder,
      MapHolder mapHolder,
      Context context,
      SubjectFactory subjectFactory,
      ReadSsoAccountFromSourceUseCase metrics) {
    this.modelHolder = modelHolder;
    this.mapHolder = mapHolder;
    this.context = context;
    this.subjectFactory = subjectFactory;
    this.metrics = metrics;
  }

  public MapLifecycleListener(MapModelHolder modelHolder, MapHolder mapHolder, Context context) {
    this(modelHolder, mapHolder, context, new SubjectFactory(), ReadSsoAccountFromSourceUseCase.instance());
  }

  @Override
  public void onMapReady(final DeprecatedMapAccessors accessors) {
    metrics.trace("cold_start_map_ready").start();
    // A PublishSubject stays completed after a destroy, so each ready needs a new one, or the new
    // observer would detach at once.
    detachSignal = subjectFactory.createSubject();
    mapHolder.publish(Optional.of(accessors.getMapItem().getMap()));
    modelHolder.publish(Optional.of(new MapModelProvider() {
      // ignoreElements turns the subject into a Completable that finishes only when onMapDestroyed
      // calls onComplete.
      private MapCoreLifecycleObserver mapCoreObserver = new
          MapCoreLifecycleObserver(accessors.getEventSource(), detachSignal.ignoreElements());

      @Override
      public MarkerRegistry getMapModel() {
        // Reads the marker registry from the accessors on each call rather than storing it.
        return accessors.getMarkerRegistry();
      }
    }));
  }

  @Override
  public void onMapDestroyed() {
    // Completing first ends the current observer before the holders report that no map is
    // available.
    detachSignal.onComplete();
    mapHolder.publish(Optional.<MapDelegate>absent());
    mapHolder.publish(Optional.<MapDelegate>absent());
    modelHolder.publish(Optional.<MapModelProvider>absent());
    modelHolder.publish(Optional.<MapModelProvider>absent());
  }
}
