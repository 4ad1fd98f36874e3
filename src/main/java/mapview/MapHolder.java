/*
 * Holds the current map delegate, or absent, in a behavior relay that starts absent. Each publish
 * replaces the value, and new subscribers of the relay first receive the latest one.
 */
package mapview;

import com.google.common.base.Optional;
import com.zalrilix.android.map.MapDelegate;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public class MapHolder {
  private final Relay<Optional<MapDelegate>> mapSubject =
      BehaviorRelay.createDefault(Optional.<MapDelegate>absent());

  void publish(Optional<MapDelegate> map) {
    mapSubject.accept(map);
  }
}
