/*
 * Subscribes an Observable until the scope Completable ends, funnelling every callback overload
 * into ScopedSubscriptions.subscribe. Callbacks that are left out get RxJava's no-op defaults. The
 * observer overload lets a plain Observer take part: it gets a placeholder Disposable first, which
 * is then pointed at the scoped subscription.
 */
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Subscribes a Observable until its scope ends. */
public final class ObservableSubscribeProxy<T> {

  private final Observable<T> upstream;
  private final Completable scope;

  ObservableSubscribeProxy(Observable<T> upstream, Completable scope) {
    this.upstream = upstream;
    this.scope = scope;
  }

  public Disposable subscribe() {
    return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(Consumer<? super T> onNext) {
    return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
    return subscribe(onNext, onError, Functions.EMPTY_ACTION);
  }

  public Disposable subscribe(
      Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
    return ScopedSubscriptions.subscribe(upstream, scope, onNext, onError, onComplete);
  }

  /**
   * SequentialDisposable.replace disposes the new subscription at once if the observer already
   * disposed the placeholder in onSubscribe. An ended scope sends the observer neither onComplete
   * nor onError.
   */
  public void subscribe(io.reactivex.Observer<? super T> observer) {
    SequentialDisposable disposable = new SequentialDisposable();
    observer.onSubscribe(disposable);
    disposable.replace(subscribe(observer::onNext, observer::onError, observer::onComplete));
  }
}
