package com.uber.analytics.reporter.core;

import com.uber.reporter.model.data.AnalyticsAppContext;

/**
 * The app's state (job, driver, screen) that each analytics event is sent with.
 */
public interface AppContextProvider {

    AnalyticsAppContext getContext();
}
