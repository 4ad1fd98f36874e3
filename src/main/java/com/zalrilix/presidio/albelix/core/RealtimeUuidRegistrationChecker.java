/*
 * Checks whether a stored user uuid matches the current realtime user by comparing it with the
 * first value from the uuid provider.
 */
package com.zalrilix.presidio.albelix.core;

import auth.UuidProvider;

import com.google.common.base.Optional;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;

import io.reactivex.Single;

public class RealtimeUuidRegistrationChecker implements RegistrationChecker {

    private final UuidProvider uuidProvider;

    public RealtimeUuidRegistrationChecker(UuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
    }

    @Override
    public Single<Boolean> matchesUserUuid(String uuid) {
        // Callers with no stored uuid never subscribe to the provider.
        if (uuid == null || uuid.length() == 0) {
            // No uuid to compare; treat as a match
            return Single.just(true);
        }
        // Only the first emission is compared. If the provider completes without emitting,
        // first(false) yields false.
        return this.uuidProvider.observeUuid()
                .map(realtimeUuidOptional -> matchesUuid(uuid, realtimeUuidOptional))
                .first(false);
    }

    /**
     * Example: a stored "a1" with a provider value "a1" gives true. An empty Optional gives false
     * before get is ever called.
     */
    private static Boolean matchesUuid(String uuid, Optional realtimeUuidOptional) throws Exception {
        return realtimeUuidOptional.isPresent() && ((RealtimeUuid) realtimeUuidOptional.get()).get().equals(uuid);
    }
}
