package app.mapmarker;

import io.reactivex.Observable;

/**
 * A map tip that is on screen, can be dismissed, and reports its events.
 */
public interface TipContent {
  /** Dismisses the tip. */
  void dismiss();

  /** Returns an Observable of the tip's events. */
  Observable<MapElementEvent> observeEvents();

  /** Returns the ID of the tip's current contents. */
  String getId();
}
