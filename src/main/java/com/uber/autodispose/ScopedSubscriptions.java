package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Subscribes an upstream until the scope ends. The end of the scope disposes the upstream without
 * any terminal event; a scope error (e.g. a subscription outside the scope) goes to onError.
 */
final class ScopedSubscriptions {

  private ScopedSubscriptions() {}

  static <T> Disposable subscribe(
      Observable<T> upstream,
      Completable scope,
      Consumer<? super T> onNext,
      Consumer<? super Throwable> onError,
      Action onComplete) {
    CompositeDisposable all = new CompositeDisposable();
    all.add(scope.subscribe(all::dispose, e -> {
      all.dispose();
      onError.accept(e);
    }));
    if (all.isDisposed()) {
      return all;
    }
    all.add(upstream.subscribe(onNext, e -> {
      all.dispose();
      onError.accept(e);
    }, () -> {
      all.dispose();
      onComplete.run();
    }));
    return all;
  }
}
