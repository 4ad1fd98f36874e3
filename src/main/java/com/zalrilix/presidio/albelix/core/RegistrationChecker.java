package com.zalrilix.presidio.albelix.core;

import components.ComponentEntryPoint;

import io.reactivex.Single;

/**
 * Checks whether the given user uuid matches the current one.
 */
public interface RegistrationChecker extends ComponentEntryPoint {
    /**
     * Emits a single Boolean for the given uuid.
     */
    Single<Boolean> matchesUserUuid(final String uuid);
}
