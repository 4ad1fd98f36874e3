package com.uber.analytics.reporter.core;

/**
 * Sees every analytics event the reporter built, filtered or not, before it is routed.
 */
public interface OutputHandler {

    void submit(ReporterEvent event);
}
