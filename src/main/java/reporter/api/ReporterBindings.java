/*
 * Marker interface: reporter bindings add nothing beyond the cache cleanup task contract.
 */
package reporter.api;

import app.wiring.CacheCleanupTask;

public interface ReporterBindings extends CacheCleanupTask {}
