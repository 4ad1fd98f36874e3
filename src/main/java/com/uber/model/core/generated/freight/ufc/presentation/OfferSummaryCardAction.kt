/*
 * Acts as a tagged union in which type says which of the two optional payload members is meant.
 * The create factories set exactly one member together with its matching type, but the primary
 * constructor and stub do not tie the two together. The isX checks test only type, never whether
 * the matching payload is present. toString is built once on first use and cached.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * OfferSummaryCardAction is used to represent actions available in the OfferSummaryCard
 * context.
 */
@GsonSerializable(OfferSummaryCardAction_GsonTypeAdapter::class)
open class OfferSummaryCardAction(
    @get:JvmName("urlAction") open val urlAction: UrlAction? = null,
    @get:JvmName("bundleProtectionEducationAction") open val bundleProtectionEducationAction: BundleProtectionEducationAction? = null,
    @get:JvmName("type") open val type: OfferSummaryCardActionUnionType = OfferSummaryCardActionUnionType.UNKNOWN
) {

    /**
     * Internal, so only code in the same module can turn an instance into a Builder;
     * builderWithDefaults relies on it.
     */
    internal open fun toBuilder(): Builder = Builder(
        urlAction,
        bundleProtectionEducationAction,
        type
    )

    operator fun component1(): UrlAction? = urlAction

    operator fun component2(): BundleProtectionEducationAction? = bundleProtectionEducationAction

    operator fun component3(): OfferSummaryCardActionUnionType = type

    fun copy(
        urlAction: UrlAction? = this.urlAction,
        bundleProtectionEducationAction: BundleProtectionEducationAction? = this.bundleProtectionEducationAction,
        type: OfferSummaryCardActionUnionType = this.type
    ): OfferSummaryCardAction = OfferSummaryCardAction(
        urlAction,
        bundleProtectionEducationAction,
        type
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferSummaryCardAction) return false
        if (urlAction != other.urlAction) return false
        if (bundleProtectionEducationAction != other.bundleProtectionEducationAction) return false
        return type == other.type
    }

    /**
     * type is non-null, so its hash is used directly while the two payloads count 0 when null.
     */
    override fun hashCode(): Int =
        ((urlAction?.hashCode() ?: 0) * 31 +
            (bundleProtectionEducationAction?.hashCode() ?: 0)) * 31 +
            type.hashCode()

    /**
     * type defaults to UNKNOWN, so build on a fresh Builder gives an unknown action with both
     * payloads null.
     */
    open class Builder(
        private var urlAction: UrlAction? = null,
        private var bundleProtectionEducationAction: BundleProtectionEducationAction? = null,
        private var type: OfferSummaryCardActionUnionType? = OfferSummaryCardActionUnionType.UNKNOWN
    ) {
        open fun urlAction(urlAction: UrlAction?): Builder = apply { this.urlAction = urlAction }
        open fun bundleProtectionEducationAction(bundleProtectionEducationAction: BundleProtectionEducationAction?): Builder = apply { this.bundleProtectionEducationAction = bundleProtectionEducationAction }
        open fun type(type: OfferSummaryCardActionUnionType): Builder = apply { this.type = type }
        // The field is declared nullable, so build turns a null type into a NullPointerException
        // with the message "type is null!" instead of passing null to the non-null constructor
        // parameter.
        open fun build(): OfferSummaryCardAction = OfferSummaryCardAction(
            urlAction,
            bundleProtectionEducationAction,
            type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * type and both payloads are drawn independently, so a stub can say URL_ACTION while
         * holding only a bundleProtectionEducationAction, or neither.
         */
        @JvmStatic
        fun stub(): OfferSummaryCardAction = OfferSummaryCardAction(
            urlAction = RandomUtil.nullableOf { UrlAction.stub() },
            bundleProtectionEducationAction = RandomUtil.nullableOf { BundleProtectionEducationAction.stub() },
            type = RandomUtil.randomMemberOf(OfferSummaryCardActionUnionType::class.java)
        )

        /**
         * A null action is accepted and yields type URL_ACTION with no payload.
         */
        @JvmStatic
        fun createUrlAction(action: UrlAction?) = OfferSummaryCardAction(urlAction = action, type = OfferSummaryCardActionUnionType.URL_ACTION)

        @JvmStatic
        fun createBundleProtectionEducationAction(action: BundleProtectionEducationAction?) = OfferSummaryCardAction(bundleProtectionEducationAction = action, type = OfferSummaryCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION)

        @JvmStatic
        fun createUnknown() = OfferSummaryCardAction(type = OfferSummaryCardActionUnionType.UNKNOWN)
    }

    // Shows whichever member is set, checking urlAction first.
    internal val _toString: String by lazy { "OfferSummaryCardAction(type=$type, ${if (urlAction != null) "urlAction=${urlAction.toString()}" else "bundleProtectionEducationAction=${bundleProtectionEducationAction.toString()}"})" }

    /**
     * Returns the lazily cached string, so the interpolation runs only on the first call.
     */
    override fun toString(): String = _toString

    /**
     * Each of these checks compares type alone.
     */
    open fun isUnknown(): Boolean = type == OfferSummaryCardActionUnionType.UNKNOWN

    open fun isUrlAction(): Boolean = type == OfferSummaryCardActionUnionType.URL_ACTION

    open fun isBundleProtectionEducationAction(): Boolean = type == OfferSummaryCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION
}
