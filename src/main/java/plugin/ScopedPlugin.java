package plugin;

import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.aw_2;

import app.wiring.CacheCleanupTask;

/**
 * Implements both interfaces so the factory can return this object as its CacheCleanupTask.
 */
public class ScopedPlugin implements aw_2, CacheCleanupTask {
  @Override
  public void a(ScopeProvider scope) {
    // Nothing to do when the scope is bound.
  }
}
