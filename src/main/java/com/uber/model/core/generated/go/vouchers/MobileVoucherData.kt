/*
 * Holds a voucher's display and usage data as an immutable value in which every one of the sixteen
 * fields is nullable and defaults to null. Instances are created directly, through the nested
 * Builder, or by calling toBuilder on an existing value, editing it and building again. The
 * companion object offers three starting points: an empty builder, a stub filled from RandomUtil,
 * and a builder seeded from such a stub. Instances share no state. A builder only holds references
 * until build passes them into a new value.
 */
package com.uber.model.core.generated.go.vouchers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.u4b.lumberghv2.Policy
import com.uber.model.core.generated.ucommerce.generated.common.Marketplace
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(MobileVoucherData_GsonTypeAdapter::class)
data class MobileVoucherData(
    @get:JvmName("voucher") val voucher: Voucher? = null,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("validStartsAt") val validStartsAt: Instant? = null,
    @get:JvmName("validEndsAt") val validEndsAt: Instant? = null,
    @get:JvmName("localizedTripCredit") val localizedTripCredit: TripCredit? = null,
    @get:JvmName("unlocalizedTripCredit") val unlocalizedTripCredit: TripCredit? = null,
    @get:JvmName("policy") val policy: Policy? = null,
    @get:JvmName("tripCount") val tripCount: Int? = null,
    @get:JvmName("maxTripCount") val maxTripCount: Int? = null,
    @get:JvmName("descriptions") val descriptions: ValueTypeDescriptions? = null,
    @get:JvmName("spendCapUsage") val spendCapUsage: SpendCapUsage? = null,
    @get:JvmName("vehicleViewDescriptions") val vehicleViewDescriptions: VehicleViewDescriptions? = null,
    @get:JvmName("marketplace") val marketplace: Marketplace? = null,
    @get:JvmName("issuerName") val issuerName: String? = null,
    @get:JvmName("individualTermsPresentationData") val individualTermsPresentationData: TermsPresentationData? = null,
    @get:JvmName("campaignCustomMessage") val campaignCustomMessage: CampaignCustomMessage? = null
) {

    /**
     * Copies all sixteen properties into a fresh Builder, so edits to the builder leave this
     * instance unchanged. Nested objects such as Voucher or Policy are passed by reference, not
     * cloned.
     */
    fun toBuilder(): Builder {
        return Builder(
            voucher = voucher,
            name = name,
            validStartsAt = validStartsAt,
            validEndsAt = validEndsAt,
            localizedTripCredit = localizedTripCredit,
            unlocalizedTripCredit = unlocalizedTripCredit,
            policy = policy,
            tripCount = tripCount,
            maxTripCount = maxTripCount,
            descriptions = descriptions,
            spendCapUsage = spendCapUsage,
            vehicleViewDescriptions = vehicleViewDescriptions,
            marketplace = marketplace,
            issuerName = issuerName,
            individualTermsPresentationData = individualTermsPresentationData,
            campaignCustomMessage = campaignCustomMessage
        )
    }

    /**
     * This is the mutable counterpart of the data class and has the same fields, each null unless
     * it is given to the constructor or set later. Nothing here is synchronized.
     */
    class Builder(
        private var voucher: Voucher? = null,
        private var name: String? = null,
        private var validStartsAt: Instant? = null,
        private var validEndsAt: Instant? = null,
        private var localizedTripCredit: TripCredit? = null,
        private var unlocalizedTripCredit: TripCredit? = null,
        private var policy: Policy? = null,
        private var tripCount: Int? = null,
        private var maxTripCount: Int? = null,
        private var descriptions: ValueTypeDescriptions? = null,
        private var spendCapUsage: SpendCapUsage? = null,
        private var vehicleViewDescriptions: VehicleViewDescriptions? = null,
        private var marketplace: Marketplace? = null,
        private var issuerName: String? = null,
        private var individualTermsPresentationData: TermsPresentationData? = null,
        private var campaignCustomMessage: CampaignCustomMessage? = null
    ) {
        /**
         * Each setter assigns its field and returns this builder through apply, so calls can be
         * chained. Passing null clears a field, and the last call for a field wins.
         */
        fun voucher(voucher: Voucher?) = apply { this.voucher = voucher }
        fun name(name: String?) = apply { this.name = name }
        fun validStartsAt(validStartsAt: Instant?) = apply { this.validStartsAt = validStartsAt }
        fun validEndsAt(validEndsAt: Instant?) = apply { this.validEndsAt = validEndsAt }
        fun localizedTripCredit(localizedTripCredit: TripCredit?) = apply { this.localizedTripCredit = localizedTripCredit }
        fun unlocalizedTripCredit(unlocalizedTripCredit: TripCredit?) = apply { this.unlocalizedTripCredit = unlocalizedTripCredit }
        fun policy(policy: Policy?) = apply { this.policy = policy }
        fun tripCount(tripCount: Int?) = apply { this.tripCount = tripCount }
        fun maxTripCount(maxTripCount: Int?) = apply { this.maxTripCount = maxTripCount }
        fun descriptions(descriptions: ValueTypeDescriptions?) = apply { this.descriptions = descriptions }
        fun spendCapUsage(spendCapUsage: SpendCapUsage?) = apply { this.spendCapUsage = spendCapUsage }
        fun vehicleViewDescriptions(vehicleViewDescriptions: VehicleViewDescriptions?) = apply { this.vehicleViewDescriptions = vehicleViewDescriptions }
        fun marketplace(marketplace: Marketplace?) = apply { this.marketplace = marketplace }
        fun issuerName(issuerName: String?) = apply { this.issuerName = issuerName }
        fun individualTermsPresentationData(individualTermsPresentationData: TermsPresentationData?) = apply { this.individualTermsPresentationData = individualTermsPresentationData }
        fun campaignCustomMessage(campaignCustomMessage: CampaignCustomMessage?) = apply { this.campaignCustomMessage = campaignCustomMessage }
        /**
         * Creates a new MobileVoucherData from the current field values on every call. One builder
         * can therefore produce several instances, and later setter calls do not alter instances
         * already built. No checks run here: for example, tripCount 5 with maxTripCount 3, or a
         * validEndsAt earlier than validStartsAt, builds without error.
         */
        fun build(): MobileVoucherData {
            return MobileVoucherData(
                voucher = voucher,
                name = name,
                validStartsAt = validStartsAt,
                validEndsAt = validEndsAt,
                localizedTripCredit = localizedTripCredit,
                unlocalizedTripCredit = unlocalizedTripCredit,
                policy = policy,
                tripCount = tripCount,
                maxTripCount = maxTripCount,
                descriptions = descriptions,
                spendCapUsage = spendCapUsage,
                vehicleViewDescriptions = vehicleViewDescriptions,
                marketplace = marketplace,
                issuerName = issuerName,
                individualTermsPresentationData = individualTermsPresentationData,
                campaignCustomMessage = campaignCustomMessage
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call MobileVoucherData.builder() directly instead of through
         * Companion. The returned builder starts with every field null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a fresh stub rather than from nulls, so each call yields a builder whose
         * values come from a new round of RandomUtil calls. Callers that need specific values must
         * set them after this call.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): MobileVoucherData {
            // Every field is filled through a RandomUtil helper. Nested types use their own
            // stub(), and marketplace uses nullableRandomMemberOf on the Marketplace class.
            // tripCount and maxTripCount are drawn by separate calls, so no relation between them
            // is kept. The two Instant.now() calls run in argument order, start first, so when
            // both fields are present they hold the same or nearly the same moment.
            return MobileVoucherData(
                voucher = RandomUtil.nullableOf { Voucher.stub() },
                name = RandomUtil.nullableRandomString(),
                validStartsAt = RandomUtil.nullableOf { Instant.now() },
                validEndsAt = RandomUtil.nullableOf { Instant.now() },
                localizedTripCredit = RandomUtil.nullableOf { TripCredit.stub() },
                unlocalizedTripCredit = RandomUtil.nullableOf { TripCredit.stub() },
                policy = RandomUtil.nullableOf { Policy.stub() },
                tripCount = RandomUtil.nullableRandomInt(),
                maxTripCount = RandomUtil.nullableRandomInt(),
                descriptions = RandomUtil.nullableOf { ValueTypeDescriptions.stub() },
                spendCapUsage = RandomUtil.nullableOf { SpendCapUsage.stub() },
                vehicleViewDescriptions = RandomUtil.nullableOf { VehicleViewDescriptions.stub() },
                marketplace = RandomUtil.nullableRandomMemberOf(Marketplace::class.java),
                issuerName = RandomUtil.nullableRandomString(),
                individualTermsPresentationData = RandomUtil.nullableOf { TermsPresentationData.stub() },
                campaignCustomMessage = RandomUtil.nullableOf { CampaignCustomMessage.stub() }
            )
        }
    }
}
