package com.uber.standard_analytics.models

/**
 * Marks the context values that travel with a standard analytics event.
 */
interface StandardAnalyticsModel
