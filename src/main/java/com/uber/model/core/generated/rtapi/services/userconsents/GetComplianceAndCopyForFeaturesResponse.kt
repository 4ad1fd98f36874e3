/*
 * Holds three optional maps keyed by FeatureUuid that a response returns: consents, locale copies
 * and consent stats. Gson reads and writes it through the adapter named in the annotation. Builder
 * and toBuilder let callers change one map while keeping the other two. Any map may be null, and
 * stub() gives an instance with all three null.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.common.collect.ImmutableMap

/**
 * Gson uses the named adapter instead of reflection to read and write this class.
 */
@GsonSerializable(GetComplianceAndCopyForFeaturesResponse_GsonTypeAdapter::class)
data class GetComplianceAndCopyForFeaturesResponse(
  @get:JvmName("userConsents")
  val userConsents: ImmutableMap<FeatureUuid, UserConsent>? = null,
  @get:JvmName("localeCopies")
  val localeCopies: ImmutableMap<FeatureUuid, LocaleCopy>? = null,
  @get:JvmName("userConsentStats")
  val userConsentStats: ImmutableMap<FeatureUuid, UserConsentStats>? = null
) {

    /**
     * Each setter returns the same Builder, so calls can be chained, and build() can run at any
     * point; a map never set stays null.
     */
    class Builder(
        private var userConsents: ImmutableMap<FeatureUuid, UserConsent>? = null,
        private var localeCopies: ImmutableMap<FeatureUuid, LocaleCopy>? = null,
        private var userConsentStats: ImmutableMap<FeatureUuid, UserConsentStats>? = null
    ) {

        fun userConsents(userConsents: ImmutableMap<FeatureUuid, UserConsent>?) = apply { this.userConsents = userConsents }
        fun localeCopies(localeCopies: ImmutableMap<FeatureUuid, LocaleCopy>?) = apply { this.localeCopies = localeCopies }
        fun userConsentStats(userConsentStats: ImmutableMap<FeatureUuid, UserConsentStats>?) = apply { this.userConsentStats = userConsentStats }

        fun build(): GetComplianceAndCopyForFeaturesResponse {
            return GetComplianceAndCopyForFeaturesResponse(
                userConsents = this.userConsents,
                localeCopies = this.localeCopies,
                userConsentStats = this.userConsentStats
            )
        }
    }

    /**
     * The new Builder gets the same map references, not copies, so build() without changes gives
     * an equal instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            userConsents = this.userConsents,
            localeCopies = this.localeCopies,
            userConsentStats = this.userConsentStats
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): GetComplianceAndCopyForFeaturesResponse = GetComplianceAndCopyForFeaturesResponse()
    }
}
