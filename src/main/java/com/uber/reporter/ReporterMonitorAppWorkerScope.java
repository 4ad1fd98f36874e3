/*
 * Motif scope, created from ReporterComponent2, that exposes the MonitoringAppWorker; its Builder
 * takes on ReporterSubcomponent.
 */
package com.uber.reporter;

import motif.Creatable;
import motif.Scope;

@Scope
public interface ReporterMonitorAppWorkerScope extends Creatable<ReporterComponent2> {
    MonitoringAppWorker getMonitor();

    abstract class Builder implements ReporterSubcomponent {
    }
}
