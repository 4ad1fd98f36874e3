package jallavel;

import app.scope2.SimpleCompletableAction;

import com.zalrilix.android.map.Overlay;
import com.zalrilix.rx_map.core.RxMapCore;

import io.reactivex.Completable;

import pa.b_2;

public class MapCoreLifecycleObserver
    extends SimpleCompletableAction<Object, Overlay> {
  private final b_2<Object> subject = b_2.a();
  private final RxMapCore mapCore;

  /**
   * detachSignal goes to SimpleCompletableAction, which ties this observer's lifetime to it.
   */
  public MapCoreLifecycleObserver(
      RxMapCore mapCore, Completable detachSignal) {
    super(detachSignal);
    this.mapCore = mapCore;
  }
}
