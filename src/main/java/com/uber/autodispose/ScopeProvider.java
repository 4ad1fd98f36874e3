package com.uber.autodispose;

import io.reactivex.CompletableSource;

/** Provides a scope: the returned source completes when the scope ends. */
public interface ScopeProvider {

  /** A scope that never ends. */
  ScopeProvider UNBOUND = io.reactivex.Completable::never;

  CompletableSource requestScope() throws Exception;
}
