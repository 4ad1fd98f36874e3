/*
 * A stateless singleton: getDefault always returns the one instance, and the private constructor
 * blocks any others.
 */
package com.uber.facebook_cct;

/**
 * Gives the default Facebook custom-tab configuration.
 */
public final class CacheSource implements FetchedGroupUuidWrapperSource {
    private static final CacheSource DEFAULT = new CacheSource();

    private CacheSource() {}

    public static FetchedGroupUuidWrapperSource getDefault() {
        return DEFAULT;
    }
}
