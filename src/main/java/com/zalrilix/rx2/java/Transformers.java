package com.zalrilix.rx2.java;

import com.google.common.base.Optional;

import io.reactivex.ObservableTransformer;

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
}
