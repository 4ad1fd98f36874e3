package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of UserIdentifierErrorCode that the events carry.
 */
public enum UserIdentifierErrorCode {
    ENCRYPTION_NOT_AVAILABLE,
    IDENTIFIER_NOT_FOUND,
    RETRIEVAL_FAILED,
    SAVE_FAILED
}
