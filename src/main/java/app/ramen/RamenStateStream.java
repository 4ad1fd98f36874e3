package app.ramen;

import app.plugin.ramen.RamenLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

/**
 * Turns app lifecycle changes into Ramen start and stop events.
 */
class RamenStateStream {

  private final AppLifecycleProvider state;

  RamenStateStream(AppLifecycleProvider lifecycleProvider) {
    state = lifecycleProvider;
  }

  /**
   * Emits RAMEN_START while the app is in the foreground and RAMEN_STOP otherwise, skipping
   * repeated events.
   */
  Observable<RamenLifecycleEvent> streamStates() {
    return state
        .lifecycleEvents()
        .flatMap(RamenStateStream::toRamenState)
        .distinctUntilChanged();
  }

  /**
   * Maps a state from {@link AppLifecycleProvider#lifecycleEvents()} to the matching Ramen event.
   */
  private static ObservableSource toRamenState(AppLifecycleState2 input) throws Exception {
    switch (input) {
      case FOREGROUND:
        return Observable.just(RamenLifecycleEvent.RAMEN_START);
      // Every state other than FOREGROUND, including any added later, stops Ramen.
      default:
        return Observable.just(RamenLifecycleEvent.RAMEN_STOP);
    }
  }
}
