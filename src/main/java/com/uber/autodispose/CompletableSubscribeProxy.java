/*
 * Lets a Completable run only until a scope Completable ends. Every overload goes to
 * ScopedSubscriptions.subscribe, with the upstream turned into an Observable that has no items.
 * Callbacks that are left out become RxJava's empty action and missing-error consumer. The
 * observer overload hands the observer its Disposable before the scoped subscription starts.
 */
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Subscribes a Completable until its scope ends. */
public final class CompletableSubscribeProxy {

  private final Completable upstream;
  private final Completable scope;

  CompletableSubscribeProxy(Completable upstream, Completable scope) {
    this.upstream = upstream;
    this.scope = scope;
  }

  public Disposable subscribe() {
    return subscribe(Functions.EMPTY_ACTION, Functions.ON_ERROR_MISSING);
  }

  public Disposable subscribe(Action onComplete) {
    return subscribe(onComplete, Functions.ON_ERROR_MISSING);
  }

  public Disposable subscribe(Action onComplete, Consumer<? super Throwable> onError) {
    return ScopedSubscriptions.subscribe(
        upstream.toObservable(), scope, Functions.emptyConsumer(), onError, onComplete);
  }

  /**
   * If the observer disposes during onSubscribe, CompositeDisposable.add disposes the scoped
   * subscription as soon as it is added. When the scope ends, the observer gets neither onComplete
   * nor onError.
   */
  public void subscribe(CompletableObserver observer) {
    CompositeDisposable disposables = new CompositeDisposable();
    observer.onSubscribe(disposables);
    disposables.add(subscribe(observer::onComplete, observer::onError));
  }
}
