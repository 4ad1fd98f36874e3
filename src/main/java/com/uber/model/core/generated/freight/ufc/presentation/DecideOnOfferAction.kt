/*
 * Holds an immutable description of a decision action on a job offer: identifiers, button and
 * title text, an expiry timer, a decline page and an optional product. Instances come from the
 * constructor, from a Builder whose build call checks that every required field was set, or from
 * the companion's stub, which fills all fields with random values. toBuilder copies the current
 * values back into a Builder so that a changed copy can be built. Serialization goes through the
 * Gson type adapter named in the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Action on a job offer.
 */
@GsonSerializable(DecideOnOfferAction_GsonTypeAdapter::class)
data class DecideOnOfferAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("jobContentHash") val jobContentHash: String,
    @get:JvmName("dispatchResponseTitle") val dispatchResponseTitle: String,

    /** title text displayed on primary button for accepting the offered job. */
    @get:JvmName("primaryButtonText") val primaryButtonText: String,

    /**
     * title text displayed on secondary button for declining the offered job.
     */
    @get:JvmName("secondaryButtonText") val secondaryButtonText: String,

    /** timer displayed for offer's time remaining to accept or decline. */
    @get:JvmName("offerExpiryTimer") val offerExpiryTimer: ExpiryTimer,

    /** content displayed when user decides to not accept the offer. */
    @get:JvmName("jobOfferDeclinePage") val jobOfferDeclinePage: JobOfferDeclinePage,

    @get:JvmName("product") val product: Product? = null
) {
    /**
     * Every field starts as null so that a partly filled builder can exist; the required fields
     * are enforced only when build runs.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var jobContentHash: String? = null,
        private var dispatchResponseTitle: String? = null,
        private var primaryButtonText: String? = null,
        private var secondaryButtonText: String? = null,
        private var offerExpiryTimer: ExpiryTimer? = null,
        private var jobOfferDeclinePage: JobOfferDeclinePage? = null,
        private var product: Product? = null
    ) {

        /**
         * Each setter stores its argument and returns this same builder through apply, so calls
         * chain in any order and a later call for the same field replaces an earlier value.
         */
        fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        fun jobContentHash(jobContentHash: String): Builder =
            apply { this.jobContentHash = jobContentHash }
        fun dispatchResponseTitle(dispatchResponseTitle: String): Builder =
            apply { this.dispatchResponseTitle = dispatchResponseTitle }

        /** title text displayed on primary button for accepting the offered job. */
        fun primaryButtonText(primaryButtonText: String): Builder =
            apply { this.primaryButtonText = primaryButtonText }

        /**
         * title text displayed on secondary button for declining the offered job.
         */
        fun secondaryButtonText(secondaryButtonText: String): Builder =
            apply { this.secondaryButtonText = secondaryButtonText }

        /** timer displayed for offer's time remaining to accept or decline. */
        fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer): Builder =
            apply { this.offerExpiryTimer = offerExpiryTimer }

        /** content displayed when user decides to not accept the offer. */
        fun jobOfferDeclinePage(jobOfferDeclinePage: JobOfferDeclinePage): Builder =
            apply { this.jobOfferDeclinePage = jobOfferDeclinePage }

        /**
         * This is the only setter that accepts null, because product is the one optional field;
         * passing null clears a product set earlier.
         */
        fun product(product: Product?): Builder = apply { this.product = product }
        fun build(): DecideOnOfferAction {
            // Required fields are checked in declaration order, so if both jobUUID and
            // jobContentHash are missing, the exception names jobUUID.
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val jobContentHash = this.jobContentHash
                ?: throw NullPointerException("jobContentHash is null!")
            val dispatchResponseTitle = this.dispatchResponseTitle
                ?: throw NullPointerException("dispatchResponseTitle is null!")
            val primaryButtonText = this.primaryButtonText
                ?: throw NullPointerException("primaryButtonText is null!")
            val secondaryButtonText = this.secondaryButtonText
                ?: throw NullPointerException("secondaryButtonText is null!")
            val offerExpiryTimer = this.offerExpiryTimer
                ?: throw NullPointerException("offerExpiryTimer is null!")
            val jobOfferDeclinePage = this.jobOfferDeclinePage
                ?: throw NullPointerException("jobOfferDeclinePage is null!")
            // Product needs no check; when it is unset, the built object carries null, matching
            // the constructor default.
            val product = this.product
            return DecideOnOfferAction(
                jobUUID,
                jobContentHash,
                dispatchResponseTitle,
                primaryButtonText,
                secondaryButtonText,
                offerExpiryTimer,
                jobOfferDeclinePage,
                product
            )
        }
    }

    /**
     * Fields are passed by position, so this order must match the Builder's parameter list;
     * building the result unchanged gives an object equal to this one under data class equality.
     */
    fun toBuilder(): Builder {
        return Builder(
            jobUUID,
            jobContentHash,
            dispatchResponseTitle,
            primaryButtonText,
            secondaryButtonText,
            offerExpiryTimer,
            jobOfferDeclinePage,
            product
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from stub values, so build succeeds even if the caller sets nothing, and any
         * setter overrides one random value.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Nested values come from the ExpiryTimer and JobOfferDeclinePage stubs, and the product
         * goes through RandomUtil.nullableOf into a nullable field, so code using stubs should not
         * assume that a product is present.
         */
        @JvmStatic
        fun stub(): DecideOnOfferAction = DecideOnOfferAction(
            RandomUtil.randomUuidTypedef(UUID::wrap),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            ExpiryTimer.stub(),
            JobOfferDeclinePage.stub(),
            RandomUtil.nullableOf(Product::stub)
        )
    }
}
