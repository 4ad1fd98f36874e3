/*
 * Adds nothing to FetchedGroupUuidWrapperSource; AnalyticsReporter implements it.
 */
package com.zalrilix.analytics.core;

public interface AnalyticsReporterApi extends  FetchedGroupUuidWrapperSource { }
