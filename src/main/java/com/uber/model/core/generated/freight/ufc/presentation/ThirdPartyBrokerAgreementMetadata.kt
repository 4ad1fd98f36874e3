/*
 * Wraps a single optional broker ecosystem UUID, null by default, as an immutable value with a
 * Builder. toBuilder copies the UUID into a new Builder. The setter replaces it, null included,
 * and returns the Builder for chaining. build copies the value back into a new instance without
 * any check.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ThirdPartyBrokerAgreementMetadata_GsonTypeAdapter::class)
data class ThirdPartyBrokerAgreementMetadata(
    @get:JvmName("brokerEcosystemUUID") val brokerEcosystemUUID: UUID? = null
) {
    fun toBuilder(): Builder = Builder(
        brokerEcosystemUUID
    )

    class Builder(
        private var brokerEcosystemUUID: UUID? = null
    ) {
        @JvmName("brokerEcosystemUUID") fun brokerEcosystemUUID(brokerEcosystemUUID: UUID?) = apply { 
            this.brokerEcosystemUUID = brokerEcosystemUUID 
        }
        fun build() = ThirdPartyBrokerAgreementMetadata(
            brokerEcosystemUUID = brokerEcosystemUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * stub fills the UUID by passing UUID.Companion::wrap to RandomUtil's nullable helper, and
         * builderWithDefaults starts from this stub.
         */
        @JvmStatic
        @JvmName("stub")
        fun stub() = ThirdPartyBrokerAgreementMetadata(
            brokerEcosystemUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
