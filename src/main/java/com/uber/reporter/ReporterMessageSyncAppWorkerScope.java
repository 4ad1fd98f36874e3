/*
 * Motif scope, created from a ReporterWorkerComponent, that exposes the cache cleanup task used
 * for message sync.
 */
package com.uber.reporter;

import motif.Creatable;
import app.wiring.CacheCleanupTask;

interface ReporterMessageSyncAppWorkerScope extends Creatable<ReporterWorkerComponent> {
    CacheCleanupTask getSyncer();

    abstract class Builder {
    }
}
