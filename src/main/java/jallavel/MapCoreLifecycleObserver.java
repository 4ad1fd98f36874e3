/*
 * Completable action over Overlay that passes the detach completable to its superclass and keeps
 * the map's event source. It also holds a relay. Its other behavior comes from
 * SimpleCompletableAction.
 */
package jallavel;

import app.scope2.SimpleCompletableAction;

import com.zalrilix.android.map.Overlay;
import com.zalrilix.rx_map.core.MapEventSource;

import io.reactivex.Completable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class MapCoreLifecycleObserver
    extends SimpleCompletableAction<Object, Overlay> {
  private final BehaviorRelay<Object> subject = BehaviorRelay.create();
  private final MapEventSource mapCore;

  public MapCoreLifecycleObserver(
      MapEventSource mapCore, Completable detachSignal) {
    super(detachSignal);
    this.mapCore = mapCore;
  }
}
