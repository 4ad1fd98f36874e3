package com.uber.rib.core;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;

/** The scope of a started worker: it ends when the worker is stopped. */
public class WorkerScopeProvider implements ScopeProvider {

  private final ScopeProvider delegate;

  WorkerScopeProvider(ScopeProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public CompletableSource requestScope() throws Exception {
    return delegate.requestScope();
  }
}
