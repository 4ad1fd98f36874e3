package app.compact.list;

/**
 * Reports an ANR that ends the process. The health-line module hands it to
 * {@link monitoring.TerminatingAnrReporting}.
 */
public interface TerminatingAnrReporter {}
