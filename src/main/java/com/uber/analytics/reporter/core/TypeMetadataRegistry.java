package com.uber.analytics.reporter.core;

/**
 * Registry of the app's analytics type metadata that the reporter is handed.
 */
public interface TypeMetadataRegistry {
}
