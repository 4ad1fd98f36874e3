/*
 * A tagged union for education-details request metadata: `type` says which member is meant, and
 * there is one member besides UNKNOWN. Values come from the constructor, the create factories or
 * the Builder, whose build() rejects a null type. stub() fills both fields through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EducationDetailsRequestMetadata_GsonTypeAdapter::class)
data class EducationDetailsRequestMetadata(
    @get:JvmName("thirdPartyBrokerAgreementMetadata")
    val thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata? = null,
    @get:JvmName("type")
    val type: EducationDetailsRequestMetadataUnionType = EducationDetailsRequestMetadataUnionType.UNKNOWN
) {
    /**
     * Computed on the first toString call and reused after that; it lists type before the member,
     * unlike the constructor order.
     */
    internal val _toString: String by lazy {
        "EducationDetailsRequestMetadata(type=$type, thirdPartyBrokerAgreementMetadata=$thirdPartyBrokerAgreementMetadata)"
    }

    /**
     * Checks only the tag, so true does not mean the member is non-null, since
     * createThirdPartyBrokerAgreementMetadata accepts null.
     */
    val isThirdPartyBrokerAgreementMetadata: Boolean
        get() = type == EducationDetailsRequestMetadataUnionType.THIRD_PARTY_BROKER_AGREEMENT_METADATA

    val isUnknown: Boolean
        get() = type == EducationDetailsRequestMetadataUnionType.UNKNOWN

    /**
     * Carries the current values into a Builder so a copy can be edited; builderWithDefaults uses
     * it on a stub.
     */
    internal fun toBuilder() = Builder(thirdPartyBrokerAgreementMetadata, type)

    override fun toString() = _toString

    /**
     * type is nullable here so that build() can check it, while the type setter takes only
     * non-null values.
     */
    class Builder internal constructor(
        private var thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata? = null,
        private var type: EducationDetailsRequestMetadataUnionType? = EducationDetailsRequestMetadataUnionType.UNKNOWN
    ) {
        fun thirdPartyBrokerAgreementMetadata(thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata?) = apply { this.thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata }
        fun type(type: EducationDetailsRequestMetadataUnionType) = apply { this.type = type }
        /**
         * Nothing checks that the tag matches the member, so type UNKNOWN with metadata set still
         * builds.
         */
        fun build(): EducationDetailsRequestMetadata = EducationDetailsRequestMetadata(
            thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = EducationDetailsRequestMetadata(
            thirdPartyBrokerAgreementMetadata = RandomUtil.nullableOf { ThirdPartyBrokerAgreementMetadata.stub() },
            type = RandomUtil.randomMemberOf(EducationDetailsRequestMetadataUnionType::class.java)
        )

        @JvmStatic
        fun createThirdPartyBrokerAgreementMetadata(thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata?) = EducationDetailsRequestMetadata(
            thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata,
            type = EducationDetailsRequestMetadataUnionType.THIRD_PARTY_BROKER_AGREEMENT_METADATA
        )

        @JvmStatic
        fun createUnknown() = EducationDetailsRequestMetadata(
            type = EducationDetailsRequestMetadataUnionType.UNKNOWN
        )
    }
}
