/*
 * Subscribes a Maybe until the scope Completable ends by turning it into an Observable and handing
 * it to ScopedSubscriptions.subscribe, so a success arrives as that Observable's one item. The
 * shorter overloads fill in RxJava's empty consumer, missing-error consumer and empty action.
 * Ending the scope disposes the Maybe without calling any callback.
 */
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Subscribes a Maybe until its scope ends. */
public final class MaybeSubscribeProxy<T> {

  private final Maybe<T> upstream;
  private final Completable scope;

  MaybeSubscribeProxy(Maybe<T> upstream, Completable scope) {
    this.upstream = upstream;
    this.scope = scope;
  }

  public Disposable subscribe() {
    return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(Consumer<? super T> onSuccess) {
    return subscribe(onSuccess, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
    return subscribe(onSuccess, onError, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(
      Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
    return ScopedSubscriptions.subscribe(upstream.toObservable(), scope, onSuccess, onError, onComplete);
  }
}
