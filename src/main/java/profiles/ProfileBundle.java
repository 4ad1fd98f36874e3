/*
 * Immutable holder for a user's profiles, the primary, active and secondary profiles, and policy
 * data keyed by UUID. The public factory also fills the deprecated profile list by converting the
 * new profiles. It derives the selected profile from the primary one, sets autoSelected to false
 * and leaves the deprecated source null. EMPTY is made through the same factory with an empty list
 * and no primary, active or secondary profile. Only the active and primary profiles have getters.
 */
package profiles;

import com.google.common.base.Optional;
import com.uber.model.core.generated.u4b.lumberghv2.UUID;
import com.uber.model.core.generated.u4b.swingline.Profile;
import com.zalrilix.profiles.model.PolicyDataHolder;
import com.zalrilix.profiles.model.SelectedProfile;
import com.zalrilix.profiles.model.SelectedProfileSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import profileconversion.ProfileConversions;

/**
 * Holds the profiles of the user together with their policy data.
 */

public class ProfileBundle {

    /**
     * A {@link ProfileBundle} without any profiles.
     */
    public static final ProfileBundle EMPTY = ProfileBundle.create(
            Collections.emptyList(),
            null,
            null,
            null,
            null
    );

    /**
     * Filled with the result of ProfileConversions.convertProfiles applied to the list stored in
     * profiles.
     */
    @Deprecated
    private final List<Profile> deprecatedProfiles;
    private final List<com.uber.model.core.generated.edge.services.u4b.Profile> profiles;
    private final com.uber.model.core.generated.edge.services.u4b.Profile primaryProfile;
    private final com.uber.model.core.generated.edge.services.u4b.Profile activeProfile;
    private final com.uber.model.core.generated.edge.services.u4b.Profile secondaryProfile;
    private final Map<UUID, Set<PolicyDataHolder>> policyData;
    /**
     * Always null for bundles made by create.
     */
    @Deprecated
    private final SelectedProfileSource deprecatedSource;
    /**
     * Set in create from the primary profile, so it follows primaryProfile rather than
     * activeProfile.
     */
    private final SelectedProfile selectedProfile;
    /**
     * Always false for bundles made by create.
     */
    private final boolean autoSelected;

    /**
     * {@link ProfileBundle} value object. A null policy data map is replaced by an empty map.
     */
    private ProfileBundle(List<Profile> deprecatedProfiles,
            List<com.uber.model.core.generated.edge.services.u4b.Profile> profiles,
            com.uber.model.core.generated.edge.services.u4b.Profile primaryProfile,
            com.uber.model.core.generated.edge.services.u4b.Profile activeProfile,
            com.uber.model.core.generated.edge.services.u4b.Profile secondaryProfile,
            Map<UUID, Set<PolicyDataHolder>> policyData,
            SelectedProfileSource deprecatedSource, SelectedProfile selectedProfile, boolean autoSelected) {
        this.deprecatedProfiles = deprecatedProfiles;
        this.profiles = profiles;
        this.primaryProfile = primaryProfile;
        this.activeProfile = activeProfile;
        this.secondaryProfile = secondaryProfile;
        this.policyData = policyData != null ? policyData : Collections.emptyMap();
        this.deprecatedSource = deprecatedSource;
        this.selectedProfile = selectedProfile;
        this.autoSelected = autoSelected;
    }

    public static ProfileBundle create(List<com.uber.model.core.generated.edge.services.u4b.Profile> profiles,
            com.uber.model.core.generated.edge.services.u4b.Profile primaryProfile,
            com.uber.model.core.generated.edge.services.u4b.Profile activeProfile,
            com.uber.model.core.generated.edge.services.u4b.Profile secondaryProfile,
            Map<UUID, Set<PolicyDataHolder>> policyData) {
        // Argument order matters: the converted list comes first and the input list second.
        return new ProfileBundle(
                ProfileConversions.convertProfiles(profiles),
                profiles,
                primaryProfile,
                activeProfile,
                secondaryProfile,
                policyData,
                null,
                SelectedProfile.fromProfile(primaryProfile), false
        );
    }

    /**
     * Returns the raw field, which may be null; unlike the primary profile, it is not wrapped in
     * an Optional.
     */
    public com.uber.model.core.generated.edge.services.u4b.Profile getActiveProfile() {
        return activeProfile;
    }

    public Optional<com.uber.model.core.generated.edge.services.u4b.Profile> getPrimaryProfile() {
        // Wraps the nullable field so callers get Optional.absent() instead of null, as they do
        // for EMPTY.
        return primaryProfile == null ? Optional.absent() : Optional.of(primaryProfile);
    }

}
