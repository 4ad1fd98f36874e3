/*
 * Carries a chosen Profile and where its selection came from, in two parallel forms: Guava
 * Optional fields and nullable Kotlin fields with a ProfileSelectionSource. The fromProfile
 * factories fill both forms from one nullable profile. The secondary constructors fill one form
 * and leave the other at its default.
 */
package com.zalrilix.profiles.model

import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.u4b.Profile
import com.uber.platform.analytics.libraries.feature.profile.ProfileSelectionSource

/**
 * As a data class, equals and hashCode compare all four fields, so two instances holding the same
 * profile in different forms are not equal.
 */
data class SelectedProfile(
  val profile: Optional<Profile>,
  val source: Optional<SelectedProfileSource>,
  val profileKt: Profile? = null,
  val sourceKt: ProfileSelectionSource = ProfileSelectionSource.UNKNOWN,
) {
    companion object {
        /**
         * Factory method to create a SelectedProfile instance from an optional Profile.
         */
        @JvmStatic
        fun fromProfile(profile: Profile?): SelectedProfile {
            // A null profile gives an absent Optional and a null profileKt. The Optional source is
            // always DEFAULT and sourceKt is always UNKNOWN.
            return SelectedProfile(
                profile = Optional.fromNullable(profile),
                source = Optional.of(SelectedProfileSource.DEFAULT),
                profileKt = profile,
                sourceKt = ProfileSelectionSource.UNKNOWN,
            )
        }

        /**
         * Factory method to create a SelectedProfile instance from an optional Profile.
         */
        @JvmStatic
        fun fromProfile(profile: Profile?, sourceKt: ProfileSelectionSource): SelectedProfile {
            // Same as the one-argument factory, but the caller's sourceKt is kept while the
            // Optional source stays DEFAULT.
            return SelectedProfile(
                profile = Optional.fromNullable(profile),
                source = Optional.of(SelectedProfileSource.DEFAULT),
                profileKt = profile,
                sourceKt = sourceKt,
            )
        }
    }

    /**
     * Convenience constructor that provides default values for unspecified properties.
     */
    constructor(profile: Optional<Profile>, source: Optional<SelectedProfileSource>) : this(
      profile = profile,
      source = source,
      profileKt = null,
      sourceKt = ProfileSelectionSource.UNKNOWN
    )

    /**
     * Nothing checks that profile and profileKt hold the same value.
     */
    constructor(profile: Optional<Profile>, source: Optional<SelectedProfileSource>, profileKt: Profile?) : this(
        profile = profile,
        source = source,
        profileKt = profileKt,
        sourceKt = ProfileSelectionSource.UNKNOWN
    )

    /**
     * Only the Kotlin-side fields are set. Both Optional fields are absent even when profile is
     * non-null, so readers of profile or source see nothing.
     */
    constructor(profile: Profile?, source: ProfileSelectionSource) : this(
        profile = Optional.absent<Profile>(),
        source = Optional.absent<SelectedProfileSource>(),
        profileKt = profile,
        sourceKt = source
    )

}
