/*
 * Immutable response value holding an optional dedicated-lane requirement card and an optional
 * primary-eligibility flag, serialized through the Gson adapter named in the annotation. copy,
 * toBuilder, equals, hashCode, toString and the component functions all read through the open
 * accessor methods rather than the raw fields, so a subclass overriding an accessor changes every
 * one of them at once. Instances come from the constructor, the Builder or the companion helpers.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCarrierCommitmentRequirementRes_GsonTypeAdapter::class)
open class GetCarrierCommitmentRequirementRes(
    private val dedicatedLaneRequirementCard: DedicatedLaneRequirementCard? = null,
    private val isPrimaryEligible: Boolean? = null
) {
    open fun dedicatedLaneRequirementCard(): DedicatedLaneRequirementCard? = dedicatedLaneRequirementCard

    open fun isPrimaryEligible(): Boolean? = isPrimaryEligible

    /**
     * Seeds a Builder with the current values so a caller can change one field and rebuild without
     * touching this instance.
     */
    open fun toBuilder(): Builder = Builder(
        dedicatedLaneRequirementCard = dedicatedLaneRequirementCard(),
        isPrimaryEligible = isPrimaryEligible()
    )

    /**
     * Enables destructuring such as val (card, eligible) = res, in constructor order.
     */
    operator fun component1(): DedicatedLaneRequirementCard? = dedicatedLaneRequirementCard()

    operator fun component2(): Boolean? = isPrimaryEligible()

    fun copy(
        dedicatedLaneRequirementCard: DedicatedLaneRequirementCard? = this.dedicatedLaneRequirementCard(),
        isPrimaryEligible: Boolean? = this.isPrimaryEligible()
    ): GetCarrierCommitmentRequirementRes = GetCarrierCommitmentRequirementRes(
        dedicatedLaneRequirementCard = dedicatedLaneRequirementCard,
        isPrimaryEligible = isPrimaryEligible
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCarrierCommitmentRequirementRes) return false
        return dedicatedLaneRequirementCard() == other.dedicatedLaneRequirementCard() &&
            isPrimaryEligible() == other.isPrimaryEligible()
    }

    /**
     * A null field counts as 0, so a null card with isPrimaryEligible true gives 0 * 31 + 1231 =
     * 1231. It hashes the same two accessors that equals compares.
     */
    override fun hashCode(): Int =
        (dedicatedLaneRequirementCard()?.hashCode() ?: 0) * 31 + (isPrimaryEligible()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetCarrierCommitmentRequirementRes(dedicatedLaneRequirementCard=${dedicatedLaneRequirementCard()}, isPrimaryEligible=${isPrimaryEligible()})"

    /**
     * Each setter returns this same Builder so calls chain. build can be called repeatedly and
     * makes a new instance from the current values each time.
     */
    open class Builder(
        private var dedicatedLaneRequirementCard: DedicatedLaneRequirementCard? = null,
        private var isPrimaryEligible: Boolean? = null
    ) {
        open fun dedicatedLaneRequirementCard(dedicatedLaneRequirementCard: DedicatedLaneRequirementCard?) = apply {
            this.dedicatedLaneRequirementCard = dedicatedLaneRequirementCard
        }

        open fun isPrimaryEligible(isPrimaryEligible: Boolean?) = apply { this.isPrimaryEligible = isPrimaryEligible }

        open fun build(): GetCarrierCommitmentRequirementRes {
            return GetCarrierCommitmentRequirementRes(
                dedicatedLaneRequirementCard = dedicatedLaneRequirementCard,
                isPrimaryEligible = isPrimaryEligible
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetCarrierCommitmentRequirementRes(
            dedicatedLaneRequirementCard = RandomUtil.nullableOf { DedicatedLaneRequirementCard.stub() },
            isPrimaryEligible = RandomUtil.nullableRandomBoolean()
        )
    }
}
