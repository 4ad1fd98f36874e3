/*
 * Holds the current map model provider, or absent, in a behavior relay that starts absent.
 * Subscribers see each value that MapLifecycleListener publishes.
 */
package mapview;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public class MapModelHolder {
  private final Relay<Optional<MapModelProvider>> modelSubject =
      BehaviorRelay.createDefault(Optional.<MapModelProvider>absent());

  protected void publish(Optional<MapModelProvider> map) {
    modelSubject.accept(map);
  }

  protected Observable<Optional<MapModelProvider>> observeModel() {
    // The relay itself is returned as the Observable, so a new subscriber first gets the latest
    // value.
    return modelSubject;
  }
}
