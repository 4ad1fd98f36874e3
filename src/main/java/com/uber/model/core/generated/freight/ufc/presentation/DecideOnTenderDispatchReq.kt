/*
 * Holds an immutable request that names a tender by UUID and carries a dispatch decision, with an
 * optional decline reason, content hash and free text. The Gson adapter named in the annotation
 * handles its serialization. Instances come from the constructor, from Builder.build(), or from
 * stub(), which fills the fields with random values. toBuilder() copies the fields into a mutable
 * Builder, so a caller can change some of them and build a new instance while the original stays
 * as it was.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DecideOnTenderDispatchReq_GsonTypeAdapter::class)
data class DecideOnTenderDispatchReq(
        @get:JvmName("tenderUUID") val tenderUUID: UUID,
        @get:JvmName("decisionType") val decisionType: TenderDispatchDecisionType = TenderDispatchDecisionType.UNKNOWN,
        @get:JvmName("declineReasonType") val declineReasonType: JobOfferDeclineReasonType? = null,
        @get:JvmName("tenderContentHash") val tenderContentHash: String? = null,
        @get:JvmName("declineReasonText") val declineReasonText: String? = null
) {

    /**
     * Copies all five fields, so calling build() on the result at once gives an instance equal to
     * this one under data-class equality.
     */
    fun toBuilder() = Builder(
            tenderUUID = tenderUUID,
            decisionType = decisionType,
            declineReasonType = declineReasonType,
            tenderContentHash = tenderContentHash,
            declineReasonText = declineReasonText
    )

    /**
     * All builder fields are nullable so a builder can start empty; decisionType starts at UNKNOWN
     * to match the constructor default, while tenderUUID starts null and must be set before
     * build().
     */
    open class Builder(private var tenderUUID: UUID? = null,
                       private var decisionType: TenderDispatchDecisionType? = TenderDispatchDecisionType.UNKNOWN,
                       private var declineReasonType: JobOfferDeclineReasonType? = null,
                       private var tenderContentHash: String? = null,
                       private var declineReasonText: String? = null) {

        open fun tenderUUID(tenderUUID: UUID): Builder {
            this.tenderUUID = tenderUUID
            return this
        }

        open fun decisionType(decisionType: TenderDispatchDecisionType): Builder {
            this.decisionType = decisionType
            return this
        }

        // Accepts null, which clears a decline reason set earlier.
        open fun declineReasonType(declineReasonType: JobOfferDeclineReasonType?): Builder {
            this.declineReasonType = declineReasonType
            return this
        }

        open fun tenderContentHash(tenderContentHash: String?): Builder {
            this.tenderContentHash = tenderContentHash
            return this
        }

        open fun declineReasonText(declineReasonText: String?): Builder {
            this.declineReasonText = declineReasonText
            return this
        }

        open fun build(): DecideOnTenderDispatchReq {
            // Only tenderUUID and decisionType are required, and a missing one fails here with
            // NullPointerException instead of producing an instance.
            val tenderUUID = tenderUUID ?: throw NullPointerException("tenderUUID is null!")
            val decisionType = decisionType ?: throw NullPointerException("decisionType is null!")
            return DecideOnTenderDispatchReq(
                    tenderUUID = tenderUUID,
                    decisionType = decisionType,
                    declineReasonType = declineReasonType,
                    tenderContentHash = tenderContentHash,
                    declineReasonText = declineReasonText
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DecideOnTenderDispatchReq(
                tenderUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                decisionType = RandomUtil.randomMemberOf(TenderDispatchDecisionType::class.java),
                declineReasonType = RandomUtil.nullableRandomMemberOf(JobOfferDeclineReasonType::class.java),
                tenderContentHash = RandomUtil.nullableRandomString(),
                declineReasonText = RandomUtil.nullableRandomString()
        )
    }
}
