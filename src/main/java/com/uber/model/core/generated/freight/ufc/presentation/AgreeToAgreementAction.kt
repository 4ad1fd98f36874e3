/*
 * Holds the content of an agree-to-agreement action: an agreement type, authorization and button
 * text, a version UUID and optional metadata. An instance comes from the constructor, from a
 * Builder that builder() starts empty, from toBuilder() copying an existing instance, or from
 * stub() with random values. build() checks at runtime the fields the constructor requires, and
 * the GsonSerializable annotation links the class to its Gson type adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgreeToAgreementAction_GsonTypeAdapter::class)
data class AgreeToAgreementAction(

    @get:JvmName("agreementType")
    val agreementType: AgreementType = AgreementType.UNKNOWN,

    @get:JvmName("authorizationText")
    val authorizationText: String,

    @get:JvmName("agreeButtonText")
    val agreeButtonText: String,

    @get:JvmName("versionUUID")
    val versionUUID: UUID,

    @get:JvmName("agreementMetadata")
    val agreementMetadata: AgreementMetadata? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            agreementType = agreementType,
            authorizationText = authorizationText,
            agreeButtonText = agreeButtonText,
            versionUUID = versionUUID,
            agreementMetadata = agreementMetadata
        )
    }

    /**
     * The fields are nullable so a Builder can exist before required values are set; agreementType
     * starts as UNKNOWN, matching the constructor default.
     */
    class Builder(
        private var agreementType: AgreementType? = AgreementType.UNKNOWN,
        private var authorizationText: String? = null,
        private var agreeButtonText: String? = null,
        private var versionUUID: UUID? = null,
        private var agreementMetadata: AgreementMetadata? = null
    ) {
        fun agreementType(agreementType: AgreementType) = apply {
            this.agreementType = agreementType
        }
        fun authorizationText(authorizationText: String) = apply {
            this.authorizationText = authorizationText
        }
        fun agreeButtonText(agreeButtonText: String) = apply {
            this.agreeButtonText = agreeButtonText
        }
        fun versionUUID(versionUUID: UUID) = apply {
            this.versionUUID = versionUUID
        }
        fun agreementMetadata(agreementMetadata: AgreementMetadata?) = apply {
            this.agreementMetadata = agreementMetadata
        }
        /**
         * Checks the required fields in argument order and throws NullPointerException naming the
         * first one that is unset, so builder().versionUUID(id).build() fails with
         * "authorizationText is null!". agreementType fails only when null is passed to the
         * Builder constructor, because its setter takes a non-null value.
         */
        fun build() = AgreeToAgreementAction(
            agreementType = agreementType ?: throw NullPointerException("agreementType is null!"),
            authorizationText = authorizationText ?: throw NullPointerException("authorizationText is null!"),
            agreeButtonText = agreeButtonText ?: throw NullPointerException("agreeButtonText is null!"),
            versionUUID = versionUUID ?: throw NullPointerException("versionUUID is null!"),
            agreementMetadata = agreementMetadata
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = AgreeToAgreementAction(
            agreementType = RandomUtil.randomMemberOf(AgreementType::class.java),
            authorizationText = RandomUtil.randomString(),
            agreeButtonText = RandomUtil.randomString(),
            versionUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            agreementMetadata = RandomUtil.nullableOf(AgreementMetadata.Companion::stub)
        )
        /**
         * The returned Builder is prefilled with stub()'s random values, not the declared
         * defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
