/*
 * Implements CacheCleanupTask with a stateless class whose start method returns at once.
 */
package com.uber.reporter;

import com.uber.autodispose.ScopeProvider;
import app.wiring.CacheCleanupTask;

/**
 * No-op implementation of {@link CacheCleanupTask}.
 */
class NoOpScopeHandler implements CacheCleanupTask {

    public NoOpScopeHandler() {
    }

    /**
     * The ScopeProvider is ignored, so no work is tied to its lifetime.
     */
    @Override
    public void start(ScopeProvider scopeProvider) {
    }
}
