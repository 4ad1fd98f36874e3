/*
 * Describes an agreement action step by an optional third-party entity UUID, version UUID and
 * agreement type, each defaulting to null. toBuilder copies these into a Builder, and the chained
 * setters replace them. Because the setters accept null, a caller can clear a field as well as set
 * it. build passes the values straight through with no checks, so builder().build() yields an
 * instance whose fields are all null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ThirdPartyAgreementActionStepType_GsonTypeAdapter::class)
data class ThirdPartyAgreementActionStepType(
    @get:JvmName("thirdPartyEntityUUID") val thirdPartyEntityUUID: UUID? = null,
    @get:JvmName("versionUUID") val versionUUID: UUID? = null,
    @get:JvmName("agreementType") val agreementType: ThirdPartyAgreementType? = null
) {
    fun toBuilder(): Builder = Builder(
        thirdPartyEntityUUID,
        versionUUID,
        agreementType
    )

    class Builder(
        private var thirdPartyEntityUUID: UUID? = null,
        private var versionUUID: UUID? = null,
        private var agreementType: ThirdPartyAgreementType? = null
    ) {
        @JvmName("thirdPartyEntityUUID") fun thirdPartyEntityUUID(thirdPartyEntityUUID: UUID?) = apply { 
            this.thirdPartyEntityUUID = thirdPartyEntityUUID 
        }
        @JvmName("versionUUID") fun versionUUID(versionUUID: UUID?) = apply { 
            this.versionUUID = versionUUID 
        }
        @JvmName("agreementType") fun agreementType(agreementType: ThirdPartyAgreementType?) = apply { 
            this.agreementType = agreementType 
        }
        fun build() = ThirdPartyAgreementActionStepType(
            thirdPartyEntityUUID = thirdPartyEntityUUID,
            versionUUID = versionUUID,
            agreementType = agreementType
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns a Builder preloaded with a stub's values. The stub's fields are vals copied into
         * the Builder's vars, so later setter calls leave the stub unchanged.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each UUID is produced by handing UUID.Companion::wrap to RandomUtil's nullable UUID
         * helper. The agreement type is drawn by RandomUtil from the members of
         * ThirdPartyAgreementType.
         */
        @JvmStatic
        @JvmName("stub")
        fun stub() = ThirdPartyAgreementActionStepType(
            thirdPartyEntityUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            versionUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            agreementType = RandomUtil.nullableRandomMemberOf(ThirdPartyAgreementType::class.java)
        )
    }
}
