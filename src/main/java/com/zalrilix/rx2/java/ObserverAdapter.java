package com.zalrilix.rx2.java;

import io.reactivex.observers.DisposableObserver;

import logging.Logger;

/**
 * An observer whose callbacks do nothing unless overridden; an error that is not handled is logged.
 * It is its own Disposable (callers keep it from subscribeWith and dispose it).
 *
 * @param <T> the item type.
 */
public abstract class ObserverAdapter<T> extends DisposableObserver<T> {

  @Override
  public void onNext(T t) {}

  @Override
  public void onError(Throwable e) {
    Logger.error(e, "Unhandled error in %s", getClass().getName());
  }

  @Override
  public void onComplete() {}
}
