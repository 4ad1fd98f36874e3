package plugin;

import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.Worker;

import app.wiring.CacheCleanupTask;

/**
 * Implements both interfaces so the factory can return this object as its CacheCleanupTask.
 */
public class ScopedPlugin implements Worker, CacheCleanupTask {
  @Override
  public void start(ScopeProvider scope) {
    // Nothing to do when the scope is bound.
  }
}
