/*
 * One shared instance publishes each router attach and detach step as RibActionInfo; Router sends
 * STARTED and COMPLETED around each dispatch, tagged with the calling thread's name.
 */
package com.uber.rib.core;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/** Publishes the attach and detach actions of every router. */
public final class RouterHooks {

  private static final RouterHooks INSTANCE = new RouterHooks();

  /**
   * A PublishRelay keeps no history, so subscribers see only actions sent after they subscribe.
   */
  private final PublishRelay<RibActionInfo> actions = PublishRelay.create();

  private RouterHooks() {}

  public static RouterHooks getInstance() {
    return INSTANCE;
  }

  void onAction(Router<?> router, AttachState attachState, ProgressState progressState) {
    actions.accept(new RibActionInfo(
        router.getClass().getName(),
        RibComponentType.ROUTER,
        attachState,
        progressState,
        Thread.currentThread().getName()));
  }

  public Observable<RibActionInfo> actions() {
    return actions.hide();
  }
}
