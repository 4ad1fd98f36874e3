/*
 * Static setters that write the interactor's package-private analytics and authClient fields,
 * letting injection code fill them without touching the interactor's constructor; they must run
 * before the interactor's callbacks read those fields.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.analytics.core.AnalyticsTracker;

import app.auth.logout.LogOutManager;

public final class LoggedOutInteractorInjector {
    public static void setAnalytics(LoggedOutInteractor instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setAuthClient(LoggedOutInteractor instance, LogOutManager authClient) {
        instance.authClient = authClient;
    }
}
