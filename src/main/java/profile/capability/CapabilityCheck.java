/*
 * Answers whether a profile capability is enabled and exposes a legacy int value.
 */
package profile.capability;

public interface CapabilityCheck<T> {

    boolean isEnabled(ProfileCapability capability);

    @Deprecated
    int getLegacyValue();
}
