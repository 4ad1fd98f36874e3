/*
 * One converter implements the Observable, Flowable, Single, Maybe and Completable converter
 * interfaces. Whichever type it is applied to, it returns the matching subscribe proxy, and each
 * proxy gets the same scope Completable.
 */
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.Maybe;
import io.reactivex.MaybeConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;

/** Converts any reactive type into its subscribe proxy bound to the scope. */
public final class AutoDisposeConverter<T>
    implements ObservableConverter<T, ObservableSubscribeProxy<T>>,
        FlowableConverter<T, FlowableSubscribeProxy<T>>,
        SingleConverter<T, SingleSubscribeProxy<T>>,
        MaybeConverter<T, MaybeSubscribeProxy<T>>,
        CompletableConverter<CompletableSubscribeProxy> {

  /**
   * When AutoDispose builds this from a ScopeProvider, the Completable defers requestScope() until
   * it is subscribed. An OutsideScopeException then surfaces as an error signal instead of being
   * thrown here.
   */
  private final Completable scope;

  /**
   * Package-private, so instances come from AutoDispose's factory methods.
   */
  AutoDisposeConverter(Completable scope) {
    this.scope = scope;
  }

  @Override
  public ObservableSubscribeProxy<T> apply(Observable<T> upstream) {
    return new ObservableSubscribeProxy<>(upstream, scope);
  }

  @Override
  public FlowableSubscribeProxy<T> apply(Flowable<T> upstream) {
    // The Flowable is turned into an Observable with toObservable, so the proxy handles it as an
    // Observable, and upstream backpressure is requested without bound.
    return new FlowableSubscribeProxy<>(upstream.toObservable(), scope);
  }

  @Override
  public SingleSubscribeProxy<T> apply(Single<T> upstream) {
    return new SingleSubscribeProxy<>(upstream, scope);
  }

  @Override
  public MaybeSubscribeProxy<T> apply(Maybe<T> upstream) {
    return new MaybeSubscribeProxy<>(upstream, scope);
  }

  @Override
  public CompletableSubscribeProxy apply(Completable upstream) {
    return new CompletableSubscribeProxy(upstream, scope);
  }
}
