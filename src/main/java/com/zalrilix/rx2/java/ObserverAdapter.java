package com.zalrilix.rx2.java;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import logging.Logger;

/**
 * An observer whose callbacks do nothing unless overridden; an error that is not handled is logged.
 *
 * @param <T> the item type.
 */
public abstract class ObserverAdapter<T> implements Observer<T> {

  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onNext(T t) {}

  @Override
  public void onError(Throwable e) {
    Logger.error(e, "Unhandled error in %s", getClass().getName());
  }

  @Override
  public void onComplete() {}
}
