package com.zalrilix.analytics.core;

import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.model.data.Analytics;

/**
 * Counts the analytics events reported: each report reads the next counter.
 */
public interface MetaContractTracker {

    void initialize(ScopeProvider scopeProvider);

    Analytics.Counter getCounter();
}
