package com.uber.rib.core;

import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

import age.ActiveState;
import io.reactivex.Observable;

/**
 * The business logic of a screen. It becomes active when its router is attached and resigns when
 * the router is detached; subscriptions bound to it end when it resigns.
 *
 * @param <P> the presenter type.
 * @param <R> the router type.
 */
public abstract class Interactor<P, R extends Router<?>> implements RibLifecycleProvider {

  private static final CorrespondingEventsFunction<ActiveState> INTERACTOR_LIFECYCLE =
      event -> {
        if (event == ActiveState.ACTIVE) {
          return ActiveState.INACTIVE;
        }
        throw new LifecycleEndedException();
      };

  private final BehaviorRelay<ActiveState> lifecycleRelay = BehaviorRelay.create();

  protected P presenter;

  private R router;

  public Interactor() {}

  public Interactor(P presenter) {
    this.presenter = presenter;
  }

  /** @return the router of this interactor. */
  public R getRouter() {
    if (router == null) {
      throw new IllegalStateException("Attempting to get interactor's router before being set.");
    }
    return router;
  }

  @SuppressWarnings("unchecked")
  void setRouter(Router<?> router) {
    this.router = (R) router;
  }

  /** Called when the interactor is attached. */
  protected void didBecomeActive(@Nullable Bundle savedInstanceState) {}

  /** Called when the interactor is about to be detached. */
  protected void willResignActive() {}

  /** Called to save the state of the interactor. */
  protected void onSaveInstanceState(Bundle outState) {}

  /** @return true when the interactor handled the back press. */
  public boolean handleBackPress() {
    return false;
  }

  /** @return whether the interactor is active. */
  public boolean isAttached() {
    return lifecycleRelay.getValue() == ActiveState.ACTIVE;
  }

  void dispatchAttach(@Nullable Bundle savedInstanceState) {
    if (presenter instanceof Presenter) {
      ((Presenter) presenter).dispatchLoad();
    }
    lifecycleRelay.accept(ActiveState.ACTIVE);
    didBecomeActive(savedInstanceState);
  }

  void dispatchDetach() {
    willResignActive();
    lifecycleRelay.accept(ActiveState.INACTIVE);
    if (presenter instanceof Presenter) {
      ((Presenter) presenter).dispatchUnload();
    }
  }

  @Override
  public Observable<ActiveState> lifecycle() {
    return lifecycleRelay.hide();
  }

  /** The interactor's active state stream (what app.stream.StateStreamProvider calls it). */
  public Observable<ActiveState> observeState() {
    return lifecycle();
  }

  @Override
  public CorrespondingEventsFunction<ActiveState> correspondingEvents() {
    return INTERACTOR_LIFECYCLE;
  }

  @Override
  public ActiveState peekLifecycle() {
    return lifecycleRelay.getValue();
  }
}
