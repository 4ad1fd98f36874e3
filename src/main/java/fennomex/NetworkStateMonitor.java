/*
 * Turns states pushed through publish into a stream that holds back a fully unknown state for
 * about a second. The relay does not replay, so each subscriber only sees states published after
 * it subscribes, and each stream call builds a new chain.
 */
package fennomex;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxrelay2.PublishRelay;

public class NetworkStateMonitor {

  private final PublishRelay<NetworkState> stateSubject = PublishRelay.create();

  private NetworkStateMonitor() {

  }

  public static NetworkStateMonitor create() {
    return new NetworkStateMonitor();
  }

  public Observable<NetworkState> stream() {
    // The delayed branch starts with unknown/unknown, so the first live state emits at once;
    // publishing FAST/WIFI then UNKNOWN/UNKNOWN yields FAST/WIFI, and unknown only appears once
    // the delayed copy catches up a second later.
    return Observable
        .combineLatest(
            stateSubject.observeOn(Schedulers.io()),
            stateSubject.observeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS)
                .startWith(NetworkState.of(NetworkState.ConnectionSpeed.UNKNOWN, NetworkState.ConnectionType.UNKNOWN)),
            NetworkStateMonitor::selectState
        )
        .distinctUntilChanged();
  }

  // Prefers the current state unless it is fully unknown, then falls back to the delayed one.
  private static NetworkState selectState(NetworkState peeked, NetworkState delayed) throws Exception {
    if (NetworkState.ConnectionSpeed.UNKNOWN.equals(peeked.getSpeed()) && NetworkState.ConnectionType.UNKNOWN.equals(peeked.getType())) {
      if (NetworkState.ConnectionSpeed.UNKNOWN.equals(delayed.getSpeed()) && NetworkState.ConnectionType.UNKNOWN.equals(delayed.getType())) {
        return peeked;
      } else {
        return delayed;
      }
    } else {
      return peeked;
    }
  }

  public void publish(NetworkState value) {
    stateSubject.accept(value);
  }

}
