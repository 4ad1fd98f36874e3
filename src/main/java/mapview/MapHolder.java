package mapview;

import com.google.common.base.Optional;
import com.zalrilix.android.map.MapDelegate;

import pa.b_2;
import pa.d_2;

public class MapHolder {
  private final d_2<Optional<MapDelegate>> mapSubject =
      b_2.a(Optional.<MapDelegate>absent());

  /**
   * Package-private, so only mapview types can publish a map delegate.
   */
  void publish(Optional<MapDelegate> map) {
    mapSubject.accept(map);
  }
}
