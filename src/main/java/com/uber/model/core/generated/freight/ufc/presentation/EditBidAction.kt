/*
 * Defines an immutable value for an edit-bid action, with a builder that can fill it in step by
 * step and random stubs for tests. Build an instance directly, through builder() and then build(),
 * or by editing an existing one with toBuilder(). build() checks each required field and throws if
 * it is unset. builderWithDefaults() starts from a random stub, so any field the caller leaves
 * alone keeps a random value rather than null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EditBidAction_GsonTypeAdapter::class)
data class EditBidAction(
        @get:JvmName("offerBidProduct") val offerBidProduct: Product,
        @get:JvmName("header") val header: HeaderWithMarkdownTextCard,
        @get:JvmName("description") val description: String,
        @get:JvmName("bidPriceInput") val bidPriceInput: PriceCounterCard? = null,
        @get:JvmName("loadsPerWeekInput") val loadsPerWeekInput: IntegerCounterCard,
        @get:JvmName("bidInputTitle") val bidInputTitle: String? = null,
        @get:JvmName("loadsPerWeekDescription") val loadsPerWeekDescription: String? = null,
        @get:JvmName("availability") val availability: ImmutableList<DayOfWeek>,
        @get:JvmName("availabilityTitle") val availabilityTitle: String,
        @get:JvmName("submissionChannel") val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
        @get:JvmName("primaryButtonText") val primaryButtonText: String? = null,
        @get:JvmName("secondaryButtonText") val secondaryButtonText: String? = null,
        @get:JvmName("bidPriceEntryInput") val bidPriceEntryInput: PriceEntryCard? = null
) {
    /**
     * Every field here is nullable so that a partly filled builder can exist. Required values are
     * checked only once, in build().
     */
    class Builder(
            private var offerBidProduct: Product? = null,
            private var header: HeaderWithMarkdownTextCard? = null,
            private var description: String? = null,
            private var bidPriceInput: PriceCounterCard? = null,
            private var loadsPerWeekInput: IntegerCounterCard? = null,
            private var bidInputTitle: String? = null,
            private var loadsPerWeekDescription: String? = null,
            private var availability: List<DayOfWeek>? = null,
            private var availabilityTitle: String? = null,
            private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
            private var primaryButtonText: String? = null,
            private var secondaryButtonText: String? = null,
            private var bidPriceEntryInput: PriceEntryCard? = null
    ) {
        /**
         * Setters for required fields take non-null arguments, and setters for optional fields
         * accept null. Each setter returns the same builder, so calls can be chained.
         */
        fun offerBidProduct(offerBidProduct: Product) = apply { this.offerBidProduct = offerBidProduct }
        fun header(header: HeaderWithMarkdownTextCard) = apply { this.header = header }
        fun description(description: String) = apply { this.description = description }
        fun bidPriceInput(bidPriceInput: PriceCounterCard?) = apply { this.bidPriceInput = bidPriceInput }
        fun loadsPerWeekInput(loadsPerWeekInput: IntegerCounterCard) = apply { this.loadsPerWeekInput = loadsPerWeekInput }
        fun bidInputTitle(bidInputTitle: String?) = apply { this.bidInputTitle = bidInputTitle }
        fun loadsPerWeekDescription(loadsPerWeekDescription: String?) = apply { this.loadsPerWeekDescription = loadsPerWeekDescription }
        /**
         * Accepts any List. build() copies it into an ImmutableList, so later changes to the
         * caller's list do not reach the built object.
         */
        fun availability(availability: List<DayOfWeek>) = apply { this.availability = availability }
        fun availabilityTitle(availabilityTitle: String) = apply { this.availabilityTitle = availabilityTitle }
        /**
         * The constructor default is UNKNOWN and this setter takes only non-null values. A null
         * can arrive only if it is passed directly to the Builder constructor, and then build()
         * throws.
         */
        fun submissionChannel(submissionChannel: SubmissionChannel) = apply { this.submissionChannel = submissionChannel }
        fun primaryButtonText(primaryButtonText: String?) = apply { this.primaryButtonText = primaryButtonText }
        fun secondaryButtonText(secondaryButtonText: String?) = apply { this.secondaryButtonText = secondaryButtonText }
        fun bidPriceEntryInput(bidPriceEntryInput: PriceEntryCard?) = apply { this.bidPriceEntryInput = bidPriceEntryInput }
        /**
         * Throws NullPointerException naming the first unset field, in parameter order. For
         * example, a builder with only header set fails on offerBidProduct. The optional fields
         * are passed through unchanged, even when null.
         */
        fun build(): EditBidAction {
            // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
            // in the check below.
            val availability = availability
            // The elvis binds only to the else branch. A null list therefore throws, and a present
            // list is copied.
            return EditBidAction(
                    offerBidProduct ?: throw NullPointerException("offerBidProduct is null!"),
                    header ?: throw NullPointerException("header is null!"),
                    description ?: throw NullPointerException("description is null!"),
                    bidPriceInput,
                    loadsPerWeekInput ?: throw NullPointerException("loadsPerWeekInput is null!"),
                    bidInputTitle,
                    loadsPerWeekDescription,
                    if (availability != null) ImmutableList.copyOf(availability) else null ?: throw NullPointerException("availability is null!"),
                    availabilityTitle ?: throw NullPointerException("availabilityTitle is null!"),
                    submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
                    primaryButtonText,
                    secondaryButtonText,
                    bidPriceEntryInput
            )
        }
    }

    /**
     * Passes every current value, including nulls and the ImmutableList as a plain List. This
     * means build() with no changes makes an equal object.
     */
    fun toBuilder() = Builder(
            offerBidProduct,
            header,
            description,
            bidPriceInput,
            loadsPerWeekInput,
            bidInputTitle,
            loadsPerWeekDescription,
            availability,
            availabilityTitle,
            submissionChannel,
            primaryButtonText,
            secondaryButtonText,
            bidPriceEntryInput
    )

    companion object {
        // Starts empty, so every required field must be set before build().
        @JvmStatic
        fun builder() = Builder()
        // Each call makes a new random stub. Two builders made this way will not hold the same
        // values.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        // Each nullable field may come out null or filled at random. availability is a random list
        // of days, wrapped in an ImmutableList, and submissionChannel can be any member of the
        // enum, including UNKNOWN.
        @JvmStatic
        fun stub() = EditBidAction(
                offerBidProduct = Product.stub(),
                header = HeaderWithMarkdownTextCard.stub(),
                description = RandomUtil.randomString(),
                bidPriceInput = RandomUtil.nullableOf { PriceCounterCard.stub() },
                loadsPerWeekInput = IntegerCounterCard.stub(),
                bidInputTitle = RandomUtil.nullableRandomString(),
                loadsPerWeekDescription = RandomUtil.nullableRandomString(),
                availability = RandomUtil.randomListOf { RandomUtil.randomMemberOf(DayOfWeek::class.java) }.let { ImmutableList.copyOf(it) },
                availabilityTitle = RandomUtil.randomString(),
                submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
                primaryButtonText = RandomUtil.nullableRandomString(),
                secondaryButtonText = RandomUtil.nullableRandomString(),
                bidPriceEntryInput = RandomUtil.nullableOf { PriceEntryCard.stub() }
        )
    }
}
