/*
 * Subscribes a Single until the scope Completable ends, by running ScopedSubscriptions.subscribe
 * on the Single's Observable form. The shorter overloads supply RxJava's empty consumer and
 * missing-error consumer.
 */
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Subscribes a Single until its scope ends. */
public final class SingleSubscribeProxy<T> {

  private final Single<T> upstream;
  private final Completable scope;

  SingleSubscribeProxy(Single<T> upstream, Completable scope) {
    this.upstream = upstream;
    this.scope = scope;
  }

  public Disposable subscribe() {
    return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
  }

  public Disposable subscribe(Consumer<? super T> onSuccess) {
    return subscribe(onSuccess, Functions.ON_ERROR_MISSING);
  }

  /**
   * The Observable completes right after its one item, so that completion goes to RxJava's empty
   * action.
   */
  public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
    return ScopedSubscriptions.subscribe(
        upstream.toObservable(), scope, onSuccess, onError, Functions.EMPTY_ACTION);
  }
}
