/*
 * Carries a request to agree to an agreement: its type, the version UUID and optional metadata.
 * Values go in through the constructor or a Builder, whose build() checks the required fields, and
 * come back out through toBuilder() so a copy can be changed; stub() supplies random instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgreeToAgreementReq_GsonTypeAdapter::class)
data class AgreeToAgreementReq(

    @get:JvmName("agreementType")
    val agreementType: AgreementType = AgreementType.UNKNOWN,

    @get:JvmName("versionUUID")
    val versionUUID: UUID,

    @get:JvmName("agreementMetadata")
    val agreementMetadata: AgreementMetadata? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            agreementType = agreementType,
            versionUUID = versionUUID,
            agreementMetadata = agreementMetadata
        )
    }

    /**
     * agreementType starts as UNKNOWN, so only versionUUID must be set before build(), and the
     * metadata may stay null.
     */
    class Builder(
        private var agreementType: AgreementType? = AgreementType.UNKNOWN,
        private var versionUUID: UUID? = null,
        private var agreementMetadata: AgreementMetadata? = null
    ) {
        fun agreementType(agreementType: AgreementType) = apply {
            this.agreementType = agreementType
        }
        fun versionUUID(versionUUID: UUID) = apply {
            this.versionUUID = versionUUID
        }
        fun agreementMetadata(agreementMetadata: AgreementMetadata?) = apply {
            this.agreementMetadata = agreementMetadata
        }
        /**
         * builder().build() throws NullPointerException with "versionUUID is null!"; a null
         * agreementType can be reached only by passing null to the Builder constructor.
         */
        fun build() = AgreeToAgreementReq(
            agreementType = agreementType ?: throw NullPointerException("agreementType is null!"),
            versionUUID = versionUUID ?: throw NullPointerException("versionUUID is null!"),
            agreementMetadata = agreementMetadata
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = AgreeToAgreementReq(
            agreementType = RandomUtil.randomMemberOf(AgreementType::class.java),
            versionUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            agreementMetadata = RandomUtil.nullableOf(AgreementMetadata.Companion::stub)
        )
        /**
         * The Builder starts from random stub values, so its setters override a random type and
         * UUID rather than UNKNOWN and null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
