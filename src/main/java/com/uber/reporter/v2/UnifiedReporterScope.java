/*
 * Declares the reporter's Motif scope, created from a ReporterComponent, which exposes the
 * reporter wrapper and worker and can create the dynamic child scope.
 */
package com.uber.reporter.v2;

import com.uber.reporter.ReporterComponent;
import com.uber.reporter.UnifiedReporterWrapper;

import motif.Creatable;
import motif.Scope;

@Scope
public interface UnifiedReporterScope extends Creatable<ReporterComponent>,
        ReporterDynamicScope.ReporterDynamicScopeProvider {

    abstract class UnifiedReporterScopeBuilder {}

    /**
     * @return The reporter wrapper.
     */
    UnifiedReporterWrapper getReporterWrapper();

    /**
     * @return The reporter worker.
     */
    UnifiedReporterWorker getWorker();
}
