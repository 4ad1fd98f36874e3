/*
 * Models a tagged union in which type names the active member and
 * thirdPartyBrokerAgreementMetadata holds that member's payload. The create factories pair each
 * payload with its matching type. The constructor and Builder accept any combination of the two.
 * isThirdPartyBrokerAgreementMetadata and isUnknown read only type. toString returns a string
 * built lazily on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgreementMetadata_GsonTypeAdapter::class)
data class AgreementMetadata(
    @get:JvmName("thirdPartyBrokerAgreementMetadata")
    val thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata? = null,
    @get:JvmName("type")
    val type: AgreementMetadataUnionType = AgreementMetadataUnionType.UNKNOWN
) {
    /**
     * Built on the first toString call and reused after that. It lists type before the payload,
     * the reverse of the constructor order.
     */
    internal val _toString: String by lazy {
        "AgreementMetadata(type=$type, thirdPartyBrokerAgreementMetadata=$thirdPartyBrokerAgreementMetadata)"
    }

    /**
     * Reads type only, so it can be true while the payload is null, because
     * createThirdPartyBrokerAgreementMetadata accepts null.
     */
    val isThirdPartyBrokerAgreementMetadata: Boolean
        get() = type == AgreementMetadataUnionType.THIRD_PARTY_BROKER_AGREEMENT_METADATA

    val isUnknown: Boolean
        get() = type == AgreementMetadataUnionType.UNKNOWN

    /**
     * Both this method and the Builder constructor are internal, so code outside the module gets a
     * Builder only through builder or builderWithDefaults.
     */
    internal fun toBuilder() = Builder(thirdPartyBrokerAgreementMetadata, type)

    override fun toString() = _toString

    class Builder internal constructor(
        private var thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata? = null,
        private var type: AgreementMetadataUnionType? = AgreementMetadataUnionType.UNKNOWN
    ) {
        fun thirdPartyBrokerAgreementMetadata(thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata?) = apply { this.thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata }
        fun type(type: AgreementMetadataUnionType) = apply { this.type = type }
        fun build(): AgreementMetadata = AgreementMetadata(
            thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Type and payload are drawn independently, so a stub may have type UNKNOWN with a
         * payload, or the broker type with a null payload.
         */
        @JvmStatic
        fun stub() = AgreementMetadata(
            thirdPartyBrokerAgreementMetadata = RandomUtil.nullableOf { ThirdPartyBrokerAgreementMetadata.stub() },
            type = RandomUtil.randomMemberOf(AgreementMetadataUnionType::class.java)
        )

        @JvmStatic
        fun createThirdPartyBrokerAgreementMetadata(thirdPartyBrokerAgreementMetadata: ThirdPartyBrokerAgreementMetadata?) = AgreementMetadata(
            thirdPartyBrokerAgreementMetadata = thirdPartyBrokerAgreementMetadata,
            type = AgreementMetadataUnionType.THIRD_PARTY_BROKER_AGREEMENT_METADATA
        )

        /**
         * The payload stays at its null default.
         */
        @JvmStatic
        fun createUnknown() = AgreementMetadata(
            type = AgreementMetadataUnionType.UNKNOWN
        )
    }
}
