package com.uber.reporter;

/**
 * The app details the reporter's meta carries, as an app names them for the reporter.
 */
public interface ReporterMetadata extends AppProvider {
}
