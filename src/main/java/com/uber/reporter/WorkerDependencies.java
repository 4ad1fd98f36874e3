/*
 * Merges ComponentEntryPoint and ReporterWorkerComponent; MessageSyncWorkerReporter reads
 * analyticsClient() through it.
 */
package com.uber.reporter;

import component.ComponentEntryPoint;

public interface WorkerDependencies extends ComponentEntryPoint, ReporterWorkerComponent {
}
