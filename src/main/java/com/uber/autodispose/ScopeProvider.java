package com.uber.autodispose;

import io.reactivex.CompletableSource;

/** Provides a scope: the returned source completes when the scope ends. */
public interface ScopeProvider {

  CompletableSource requestScope() throws Exception;
}
