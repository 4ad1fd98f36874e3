package mapview;

import com.google.common.base.Optional;
import com.zalrilix.android.map.MapDelegate;

import com.jakewharton.rxrelay2.BehaviorRelay;
import pa.d_2;

public class MapHolder {
  private final d_2<Optional<MapDelegate>> mapSubject =
      BehaviorRelay.createDefault(Optional.<MapDelegate>absent());

  /**
   * Package-private, so only mapview types can publish a map delegate.
   */
  void publish(Optional<MapDelegate> map) {
    mapSubject.accept(map);
  }
}
