package events;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Tells the screens showing a feed when that feed should reload.
 */
public interface FeedStreamProvider {

  Observable<Unit> streamFor(FeedType type);

  void emit(FeedType type);
}
