package com.zalrilix.rx2.java;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

/** Reusable stream transformers. */
public final class Transformers {

  private Transformers() {}

  /** Drops absent values and emits the contents of the present ones. */
  public static <T> ObservableTransformer<Optional<T>, T> filterAndGet() {
    return upstream -> upstream.filter(Optional::isPresent).map(Optional::get);
  }

  /** Drops absent values and emits the contents of the present ones. */
  public static <T> ObservableTransformer<Optional<T>, T> unwrapOptional() {
    return filterAndGet();
  }

  /** Drops absent values and emits the contents of the present ones. */
  public static <T> ObservableTransformer<Optional<T>, T> filterAndUnwrapOptional() {
    return filterAndGet();
  }

  /** Emits fallback and completes when the first value takes longer than timeout; later values are not timed. */
  public static <T> ObservableTransformer<T, T> timeoutWith(T fallback, long timeout, TimeUnit unit) {
    return upstream -> upstream.timeout(Observable.timer(timeout, unit), value -> Observable.never(), Observable.just(fallback));
  }
}
