package com.uber.platform.analytics.libraries.common.identity.usl;

/**
 * Values of UserIdentifierDataStoreType that the events carry.
 */
public enum UserIdentifierDataStoreType {
    BLOCKSTORE,
    SHARED_PREFERENCES
}
