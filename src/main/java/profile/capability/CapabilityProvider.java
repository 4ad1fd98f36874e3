/*
 * Supplies the CapabilityCheck that applies to a given profile.
 */
package profile.capability;

import com.uber.model.core.generated.edge.services.u4b.Profile;

public interface CapabilityProvider<T> {
    CapabilityCheck<T> capabilityFor(Profile profile);
}
