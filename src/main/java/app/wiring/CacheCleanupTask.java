package app.wiring;

import com.uber.autodispose.ScopeProvider;

/**
 * An app worker: the plug-in points and worker scopes hand it out, and it runs its work bound to the
 * given scope.
 */
public interface CacheCleanupTask {

    void start(ScopeProvider scopeProvider);
}
