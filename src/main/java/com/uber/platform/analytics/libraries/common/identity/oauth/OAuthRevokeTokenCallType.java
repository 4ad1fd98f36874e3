package com.uber.platform.analytics.libraries.common.identity.oauth;

/**
 * Values of OAuthRevokeTokenCallType that the events carry.
 */
public enum OAuthRevokeTokenCallType {
    INFO,
    ERROR,
    SUCCESS
}
