package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/** Entry point: binds a subscription to a scope, disposing it when the scope ends. */
public final class AutoDispose {

  private AutoDispose() {}

  public static <T> AutoDisposeConverter<T> autoDisposable(final ScopeProvider provider) {
    return new AutoDisposeConverter<>(Completable.defer(() -> {
      CompletableSource scope;
      try {
        scope = provider.requestScope();
      } catch (OutsideScopeException e) {
        return Completable.error(e);
      }
      return Completable.wrap(scope);
    }));
  }

  /** Binds to a plain scope: the subscription is disposed once the scope completes. */
  public static <T> AutoDisposeConverter<T> autoDisposable(final CompletableSource scope) {
    return new AutoDisposeConverter<>(Completable.wrap(scope));
  }
}
