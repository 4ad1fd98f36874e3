package app.metrics.frame;

import com.uber.autodispose.ScopeProvider;

/**
 * Ties a Feature to the given ScopeProvider's lifetime.
 */
public interface ScopedBinder {

    void bindScope(Feature feature, ScopeProvider scopeProvider);

}
