/*
 * An immutable value holds the data for deciding on a dispatched offer: an offer UUID, a title,
 * two button labels, an expiry timer, a decline page, and an optional content hash and product.
 * Instances come from the constructor, copy, the Builder or stub. The Builder holds every field as
 * nullable and mutable, and build turns it back into the immutable form after checking the six
 * required fields. toBuilder and builderWithDefaults go the other way, seeding a Builder from an
 * existing instance, so a value can be changed by a round trip through the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Six constructor parameters are non-null and required; offerContentHash and product default to
 * null, so callers may omit them.
 */
@GsonSerializable(DecideOnOfferDispatchAction_GsonTypeAdapter::class)
open class DecideOnOfferDispatchAction(
    private val offerUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID,
    private val dispatchRequestTitle: String,
    private val primaryButtonText: String,
    private val secondaryButtonText: String,
    private val dispatchExpiryTime: ExpiryTimer,
    private val declinePage: JobOfferDeclinePage,
    private val offerContentHash: String? = null,
    private val product: Product? = null
) {

    /**
     * Every accessor is open, and copy, toBuilder, equals, hashCode, toString and the componentN
     * operators all read through these accessors rather than the fields, so a subclass that
     * overrides one changes all of those results as well.
     */
    open fun offerUUID(): com.uber.model.core.generated.edge.models.data.schemas.basic.UUID = offerUUID

    open fun dispatchRequestTitle(): String = dispatchRequestTitle

    open fun primaryButtonText(): String = primaryButtonText

    open fun secondaryButtonText(): String = secondaryButtonText

    open fun dispatchExpiryTime(): ExpiryTimer = dispatchExpiryTime

    open fun declinePage(): JobOfferDeclinePage = declinePage

    open fun offerContentHash(): String? = offerContentHash

    open fun product(): Product? = product

    /**
     * Seeds a Builder with all eight current values, so calling build on it without changes gives
     * an instance equal to this one.
     */
    open fun toBuilder(): Builder = Builder(
        offerUUID(),
        dispatchRequestTitle(),
        primaryButtonText(),
        secondaryButtonText(),
        dispatchExpiryTime(),
        declinePage(),
        offerContentHash(),
        product()
    )

    /**
     * Each parameter defaults to the current accessor value, so copy(product = null) keeps the
     * other seven values and clears only product.
     */
    fun copy(
        offerUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID = offerUUID(),
        dispatchRequestTitle: String = dispatchRequestTitle(),
        primaryButtonText: String = primaryButtonText(),
        secondaryButtonText: String = secondaryButtonText(),
        dispatchExpiryTime: ExpiryTimer = dispatchExpiryTime(),
        declinePage: JobOfferDeclinePage = declinePage(),
        offerContentHash: String? = offerContentHash(),
        product: Product? = product()
    ): DecideOnOfferDispatchAction = DecideOnOfferDispatchAction(
        offerUUID,
        dispatchRequestTitle,
        primaryButtonText,
        secondaryButtonText,
        dispatchExpiryTime,
        declinePage,
        offerContentHash,
        product
    )

    /**
     * Fields are compared with == in declaration order and the method returns false at the first
     * mismatch; the nullable fields compare equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecideOnOfferDispatchAction) return false
        if (offerUUID() != other.offerUUID()) return false
        if (dispatchRequestTitle() != other.dispatchRequestTitle()) return false
        if (primaryButtonText() != other.primaryButtonText()) return false
        if (secondaryButtonText() != other.secondaryButtonText()) return false
        if (dispatchExpiryTime() != other.dispatchExpiryTime()) return false
        if (declinePage() != other.declinePage()) return false
        if (offerContentHash() != other.offerContentHash()) return false
        if (product() != other.product()) return false
        return true
    }

    /**
     * Folds field hashes left to right as h * 31 + next, with a null optional field adding 0; for
     * example, field hashes 1, 0, 0, 0, 0, 0, null, null give 31^7. Int arithmetic wraps silently
     * on overflow.
     */
    override fun hashCode(): Int =
        ((((((offerUUID().hashCode() * 31 + dispatchRequestTitle().hashCode()) * 31 +
            primaryButtonText().hashCode()) * 31 + secondaryButtonText().hashCode()) * 31 +
            dispatchExpiryTime().hashCode()) * 31 + declinePage().hashCode()) * 31 +
            (offerContentHash()?.hashCode() ?: 0)) * 31 +
            (product()?.hashCode() ?: 0)

    /**
     * Lists all eight fields, so null optional fields print as null.
     */
    override fun toString(): String =
        "DecideOnOfferDispatchAction(offerUUID=${offerUUID()}, dispatchRequestTitle=${dispatchRequestTitle()}, " +
            "primaryButtonText=${primaryButtonText()}, secondaryButtonText=${secondaryButtonText()}, " +
            "dispatchExpiryTime=${dispatchExpiryTime()}, declinePage=${declinePage()}, " +
            "offerContentHash=${offerContentHash()}, product=${product()})"

    /**
     * Builder for DecideOnOfferDispatchAction. Zero-arg constructor provides a builder without any
     * required values set on it. Can be created by [DecideOnOfferDispatchAction.builder] or
     * [DecideOnOfferDispatchAction.builderWithDefaults] for a builder with stub values set.
     */
    open class Builder(
        private var offerUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID? = null,
        private var dispatchRequestTitle: String? = null,
        private var primaryButtonText: String? = null,
        private var secondaryButtonText: String? = null,
        private var dispatchExpiryTime: ExpiryTimer? = null,
        private var declinePage: JobOfferDeclinePage? = null,
        private var offerContentHash: String? = null,
        private var product: Product? = null
    ) {

        /**
         * Each setter stores its value and returns this same Builder through apply, so calls can
         * be chained before build.
         */
        open fun offerUUID(offerUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID) = apply {
            this.offerUUID = offerUUID
        }

        open fun dispatchRequestTitle(dispatchRequestTitle: String) = apply {
            this.dispatchRequestTitle = dispatchRequestTitle
        }

        open fun primaryButtonText(primaryButtonText: String) = apply {
            this.primaryButtonText = primaryButtonText
        }

        open fun secondaryButtonText(secondaryButtonText: String) = apply {
            this.secondaryButtonText = secondaryButtonText
        }

        open fun dispatchExpiryTime(dispatchExpiryTime: ExpiryTimer) = apply {
            this.dispatchExpiryTime = dispatchExpiryTime
        }

        open fun declinePage(declinePage: JobOfferDeclinePage) = apply {
            this.declinePage = declinePage
        }

        /**
         * Unlike the required setters, this setter and product take a nullable argument, so they
         * can clear a value seeded by toBuilder.
         */
        open fun offerContentHash(offerContentHash: String?) = apply {
            this.offerContentHash = offerContentHash
        }

        open fun product(product: Product?) = apply { this.product = product }

        /**
         * The required fields are checked in declaration order, so when several are unset the
         * NullPointerException names only the first; for example, an empty Builder fails on
         * offerUUID. The optional fields pass through even when null.
         */
        open fun build(): DecideOnOfferDispatchAction {
            val offerUUID = this.offerUUID ?: throw NullPointerException("offerUUID is null!")
            val dispatchRequestTitle = this.dispatchRequestTitle
                ?: throw NullPointerException("dispatchRequestTitle is null!")
            val primaryButtonText = this.primaryButtonText
                ?: throw NullPointerException("primaryButtonText is null!")
            val secondaryButtonText = this.secondaryButtonText
                ?: throw NullPointerException("secondaryButtonText is null!")
            val dispatchExpiryTime = this.dispatchExpiryTime
                ?: throw NullPointerException("dispatchExpiryTime is null!")
            val declinePage = this.declinePage ?: throw NullPointerException("declinePage is null!")
            val offerContentHash = this.offerContentHash
            val product = this.product

            return DecideOnOfferDispatchAction(
                offerUUID,
                dispatchRequestTitle,
                primaryButtonText,
                secondaryButtonText,
                dispatchExpiryTime,
                declinePage,
                offerContentHash,
                product
            )
        }
    }

    /**
     * These operators support destructuring in constructor order; component7 is declared first,
     * but a component's position comes from its number, not from where it is written.
     */
    operator fun component7(): String? = offerContentHash()
    operator fun component1() = offerUUID()
    operator fun component2() = dispatchRequestTitle()
    operator fun component3() = primaryButtonText()
    operator fun component4() = secondaryButtonText()
    operator fun component5() = dispatchExpiryTime()
    operator fun component6() = declinePage()
    operator fun component8(): Product? = product()

    companion object {

        // Fills the required fields with random strings, a random UUID and the nested types'
        // stubs, and fills the optional fields through RandomUtil's nullable helpers.
        @JvmStatic
        fun stub(): DecideOnOfferDispatchAction {
            return DecideOnOfferDispatchAction(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                dispatchRequestTitle = RandomUtil.randomString(),
                primaryButtonText = RandomUtil.randomString(),
                secondaryButtonText = RandomUtil.randomString(),
                dispatchExpiryTime = ExpiryTimer.stub(),
                declinePage = JobOfferDeclinePage.stub(),
                offerContentHash = RandomUtil.nullableRandomString(),
                product = RandomUtil.nullableOf(Product.Companion::stub)
            )
        }

        // Returns a Builder with every field null, so each required field must be set before build
        // can succeed.
        @JvmStatic
        fun builder() = Builder()

        // Starts from a stub, so every required field is already set and build succeeds without
        // further setters.
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
