package com.zalrilix.rx2.java;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import logging.Logger;

/**
 * A single observer whose callbacks do nothing unless overridden; an error that is not handled is
 * logged.
 *
 * @param <T> the value type.
 */
public abstract class SingleObserverAdapter<T> implements SingleObserver<T> {

  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onSuccess(T t) {}

  @Override
  public void onError(Throwable e) {
    Logger.error(e, "Unhandled error in %s", getClass().getName());
  }
}
