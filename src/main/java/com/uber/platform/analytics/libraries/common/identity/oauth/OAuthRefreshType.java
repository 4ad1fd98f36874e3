package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Values of OAuthRefreshType that the events carry.
 */
public enum OAuthRefreshType {
    UNKNOWN
}
