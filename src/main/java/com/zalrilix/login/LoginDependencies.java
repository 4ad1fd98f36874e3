/*
 * Lists what the host supplies to login: a CredentialProvider, a CachedCredentialProvider, the
 * FeatureFlag returned by getLoginParams and an AnalyticsTracker.
 */
package com.zalrilix.login;

import com.zalrilix.analytics.core.AnalyticsTracker;

import components.ComponentEntryPoint;

public interface LoginDependencies extends ComponentEntryPoint {
    CredentialProvider getCredentialProvider();

    CachedCredentialProvider getCachedCredentialProvider();

    FeatureFlag getLoginParams();

    AnalyticsTracker getAnalytics();
}
