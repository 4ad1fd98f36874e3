package app.metrics.frame;

import com.uber.autodispose.ScopeProvider;

/**
 * Ties a Feature2 to the given ScopeProvider's lifetime.
 */
public interface ScopedBinder {

    void bindScope(Feature2 feature2, ScopeProvider scopeProvider);

}
