package monitoring;

import app.compact.list.TerminatingAnrReporter;

/**
 * Holds the reporter of terminating ANRs for the root scope.
 */
public final class TerminatingAnrReporting {

    private final TerminatingAnrReporter reporter;

    public TerminatingAnrReporting(TerminatingAnrReporter reporter) {
        this.reporter = reporter;
    }
}
