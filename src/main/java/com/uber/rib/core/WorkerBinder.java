package com.uber.rib.core;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import age.ActiveState;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** Starts a worker each time an interactor becomes active and stops it when the interactor resigns. */
public final class WorkerBinder {

  private WorkerBinder() {}

  /**
   * @return a disposable that unbinds the worker (stopping it if it runs).
   */
  public static Disposable bind(LifecycleScopeProvider<ActiveState> interactor, Worker worker) {
    final boolean[] started = {false};
    return interactor
        .lifecycle()
        .doOnDispose(() -> {
          if (started[0]) {
            started[0] = false;
            worker.onStop();
          }
        })
        .subscribe(event -> {
          if (event == ActiveState.ACTIVE && !started[0]) {
            started[0] = true;
            Completable end = interactor.lifecycle().filter(e -> e == ActiveState.INACTIVE).take(1).ignoreElements();
            worker.onStart(new WorkerScopeProvider(() -> end));
          } else if (event == ActiveState.INACTIVE && started[0]) {
            started[0] = false;
            worker.onStop();
          }
        });
  }

  /**
   * Binds each worker of the list to the interactor.
   *
   * @return one disposable per worker, in the list's order.
   */
  public static List<Disposable> bind(LifecycleScopeProvider<ActiveState> interactor, List<? extends Worker> workers) {
    List<Disposable> disposables = new ArrayList<>(workers.size());
    for (Worker worker : workers) {
      disposables.add(bind(interactor, worker));
    }
    return disposables;
  }
}
