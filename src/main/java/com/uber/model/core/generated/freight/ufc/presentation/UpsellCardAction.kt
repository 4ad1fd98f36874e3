/*
 * Models an upsell card action as a tagged union: six optional payload fields, each a different
 * action type, plus a UpsellCardActionUnionType tag that names which one is meant. Instances come
 * from the constructor, copy, the Builder, or the create* factories, and only the factories pair
 * one payload with its matching tag. The is* flags read only the tag, while toString picks the
 * first non-null payload and ignores the tag. Equality and hashing cover all seven fields, so two
 * values with the same payload but different tags are unequal.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization and deserialization of this class go through the
 * UpsellCardAction_GsonTypeAdapter class named here, not through reflection over the fields.
 */
@GsonSerializable(UpsellCardAction_GsonTypeAdapter::class)
open class UpsellCardAction(
    @get:JvmName("widenSourceRadiusCardAction")
    open val widenSourceRadiusCardAction: WidenSourceRadiusCardAction? = null,
    @get:JvmName("savedLanesCardAction")
    open val savedLanesCardAction: SavedLanesCardAction? = null,
    @get:JvmName("bundleProtectionEducationAction")
    open val bundleProtectionEducationAction: BundleProtectionEducationAction? = null,
    @get:JvmName("lanesSearchEducationAction")
    open val lanesSearchEducationAction: DedicatedLanesLearnMoreAction? = null,
    @get:JvmName("goToFindTabAction")
    open val goToFindTabAction: GoToFindTabAction? = null,
    @get:JvmName("retryCarrierPerfSummaryAction")
    open val retryCarrierPerfSummaryAction: RetryCarrierPerfSummaryAction? = null,
    @get:JvmName("type")
    open val type: UpsellCardActionUnionType = UpsellCardActionUnionType.UNKNOWN
) {
    /**
     * The string is built once, on the first toString call, and then cached by lazy. It shows the
     * tag and exactly one payload. For example, createGoToFindTabAction(x) prints
     * "UpsellCardAction(type=GO_TO_FIND_TAB_ACTION, goToFindTabAction=x)".
     */
    internal open val _toString : String by lazy {
        // Both vals are assigned exactly once in every branch of the when below, which is what
        // lets Kotlin accept them as definitely assigned.
        val attrName: String
        val attrValue: Any?
        when {
            // The branches are tested in declaration order, so if several payloads are set, only
            // the earliest non-null one appears in the string, whatever the tag says.
            widenSourceRadiusCardAction != null -> {
                attrName = "widenSourceRadiusCardAction"
                attrValue = widenSourceRadiusCardAction
            }
            savedLanesCardAction != null -> {
                attrName = "savedLanesCardAction"
                attrValue = savedLanesCardAction
            }
            bundleProtectionEducationAction != null -> {
                attrName = "bundleProtectionEducationAction"
                attrValue = bundleProtectionEducationAction
            }
            lanesSearchEducationAction != null -> {
                attrName = "lanesSearchEducationAction"
                attrValue = lanesSearchEducationAction
            }
            goToFindTabAction != null -> {
                attrName = "goToFindTabAction"
                attrValue = goToFindTabAction
            }
            else -> {
                // This branch is reached whenever the five earlier payloads are all null,
                // including when every payload is null. For example, createUnknown() prints
                // "UpsellCardAction(type=UNKNOWN, retryCarrierPerfSummaryAction=null)".
                attrName = "retryCarrierPerfSummaryAction"
                attrValue = retryCarrierPerfSummaryAction
            }
        }
        "UpsellCardAction(type=$type, $attrName=$attrValue)"
    }

    /**
     * This flag and the other is* flags compare only the tag.
     * createWidenSourceRadiusCardAction(null) still reports true here even though it carries no
     * payload.
     */
    open val isWidenSourceRadiusCardAction : Boolean
        get() = this.type == UpsellCardActionUnionType.WIDEN_SOURCE_RADIUS_CARD_ACTION

    open val isSavedLanesCardAction : Boolean
        get() = this.type == UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION

    open val isBundleProtectionEducationAction : Boolean
        get() = this.type == UpsellCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION

    open val isLanesSearchEducationAction : Boolean
        get() = this.type == UpsellCardActionUnionType.LANES_SEARCH_EDUCATION_ACTION

    open val isGoToFindTabAction : Boolean
        get() = this.type == UpsellCardActionUnionType.GO_TO_FIND_TAB_ACTION

    open val isRetryCarrierPerfSummaryAction : Boolean
        get() = this.type == UpsellCardActionUnionType.RETRY_CARRIER_PERF_SUMMARY_ACTION

    /**
     * Carries all seven fields into a fresh mutable Builder. builderWithDefaults uses this to turn
     * a stub into an editable builder.
     */
    internal open fun toBuilder() : Builder = Builder(
        widenSourceRadiusCardAction = widenSourceRadiusCardAction,
        savedLanesCardAction = savedLanesCardAction,
        bundleProtectionEducationAction = bundleProtectionEducationAction,
        lanesSearchEducationAction = lanesSearchEducationAction,
        goToFindTabAction = goToFindTabAction,
        retryCarrierPerfSummaryAction = retryCarrierPerfSummaryAction,
        type = type
    )

    /**
     * Returns the lazily cached string, so later calls do not rebuild it.
     */
    override fun toString(): String = _toString

    /**
     * This is true for a bare UpsellCardAction(), because the tag defaults to UNKNOWN when no type
     * is passed.
     */
    open val isUnknown : Boolean
        get() = this.type == UpsellCardActionUnionType.UNKNOWN

    /**
     * The componentN operators allow positional destructuring in constructor order, with the tag
     * last as component7.
     */
    operator fun component1(): WidenSourceRadiusCardAction? = widenSourceRadiusCardAction

    operator fun component2(): SavedLanesCardAction? = savedLanesCardAction

    operator fun component3(): BundleProtectionEducationAction? = bundleProtectionEducationAction

    operator fun component4(): DedicatedLanesLearnMoreAction? = lanesSearchEducationAction

    operator fun component5(): GoToFindTabAction? = goToFindTabAction

    operator fun component6(): RetryCarrierPerfSummaryAction? = retryCarrierPerfSummaryAction

    operator fun component7(): UpsellCardActionUnionType = type

    /**
     * Any argument left out keeps its current value, including the tag. Replacing a payload
     * without also passing type leaves the old tag in place, and the other payloads stay set.
     */
    fun copy(
        widenSourceRadiusCardAction: WidenSourceRadiusCardAction? = this.widenSourceRadiusCardAction,
        savedLanesCardAction: SavedLanesCardAction? = this.savedLanesCardAction,
        bundleProtectionEducationAction: BundleProtectionEducationAction? = this.bundleProtectionEducationAction,
        lanesSearchEducationAction: DedicatedLanesLearnMoreAction? = this.lanesSearchEducationAction,
        goToFindTabAction: GoToFindTabAction? = this.goToFindTabAction,
        retryCarrierPerfSummaryAction: RetryCarrierPerfSummaryAction? = this.retryCarrierPerfSummaryAction,
        type: UpsellCardActionUnionType = this.type
    ): UpsellCardAction = UpsellCardAction(
        widenSourceRadiusCardAction,
        savedLanesCardAction,
        bundleProtectionEducationAction,
        lanesSearchEducationAction,
        goToFindTabAction,
        retryCarrierPerfSummaryAction,
        type
    )

    /**
     * This returns true only when all six payloads and the tag match under their own equals. Any
     * subclass instance passes the is check below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpsellCardAction) {
            return false
        }
        if (widenSourceRadiusCardAction != other.widenSourceRadiusCardAction) {
            return false
        }
        if (savedLanesCardAction != other.savedLanesCardAction) {
            return false
        }
        if (bundleProtectionEducationAction != other.bundleProtectionEducationAction) {
            return false
        }
        if (lanesSearchEducationAction != other.lanesSearchEducationAction) {
            return false
        }
        if (goToFindTabAction != other.goToFindTabAction) {
            return false
        }
        if (retryCarrierPerfSummaryAction != other.retryCarrierPerfSummaryAction) {
            return false
        }
        return type == other.type
    }

    /**
     * Folds the same seven fields that equals compares, using a multiplier of 31 and 0 for a null
     * payload, so equal values hash equally. With every payload null, each step stays 0 and the
     * result is just type.hashCode().
     */
    override fun hashCode(): Int {
        var result = widenSourceRadiusCardAction?.hashCode() ?: 0
        result = result * 31 + (savedLanesCardAction?.hashCode() ?: 0)
        result = result * 31 + (bundleProtectionEducationAction?.hashCode() ?: 0)
        result = result * 31 + (lanesSearchEducationAction?.hashCode() ?: 0)
        result = result * 31 + (goToFindTabAction?.hashCode() ?: 0)
        result = result * 31 + (retryCarrierPerfSummaryAction?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * This is a mutable builder. Each setter returns the same instance so calls can be chained.
     * type is nullable here only so that build can report a missing tag.
     */
    open class Builder(
        private var widenSourceRadiusCardAction : WidenSourceRadiusCardAction? = null,
        private var savedLanesCardAction : SavedLanesCardAction? = null,
        private var bundleProtectionEducationAction : BundleProtectionEducationAction? = null,
        private var lanesSearchEducationAction : DedicatedLanesLearnMoreAction? = null,
        private var goToFindTabAction : GoToFindTabAction? = null,
        private var retryCarrierPerfSummaryAction : RetryCarrierPerfSummaryAction? = null,
        private var type: UpsellCardActionUnionType? = UpsellCardActionUnionType.UNKNOWN
    ) {
        open fun widenSourceRadiusCardAction(widenSourceRadiusCardAction: WidenSourceRadiusCardAction?): Builder = apply { this.widenSourceRadiusCardAction = widenSourceRadiusCardAction }
        open fun savedLanesCardAction(savedLanesCardAction: SavedLanesCardAction?): Builder = apply { this.savedLanesCardAction = savedLanesCardAction }
        open fun bundleProtectionEducationAction(bundleProtectionEducationAction: BundleProtectionEducationAction?): Builder = apply { this.bundleProtectionEducationAction = bundleProtectionEducationAction }
        open fun lanesSearchEducationAction(lanesSearchEducationAction: DedicatedLanesLearnMoreAction?): Builder = apply { this.lanesSearchEducationAction = lanesSearchEducationAction }
        open fun goToFindTabAction(goToFindTabAction: GoToFindTabAction?): Builder = apply { this.goToFindTabAction = goToFindTabAction }
        open fun retryCarrierPerfSummaryAction(retryCarrierPerfSummaryAction: RetryCarrierPerfSummaryAction?): Builder = apply { this.retryCarrierPerfSummaryAction = retryCarrierPerfSummaryAction }
        /**
         * The parameter is non-null, so this setter can never clear the tag. A null type can only
         * arrive through the Builder constructor argument.
         */
        open fun type(type: UpsellCardActionUnionType): Builder = apply { this.type = type }
        /**
         * Only the tag is checked. Payloads are not validated against it, so several payloads, or
         * a payload that does not match the tag, build without error.
         */
        open fun build(): UpsellCardAction {
            val missingProperty = when {
                // A null tag maps to the name "type", and the check below turns that into a
                // NullPointerException with the message "type is null!".
                type == null -> "type"
                else -> null
            }
            if (missingProperty != null) {
                throw NullPointerException("$missingProperty is null!")
            }
            return UpsellCardAction(
                widenSourceRadiusCardAction = widenSourceRadiusCardAction,
                savedLanesCardAction = savedLanesCardAction,
                bundleProtectionEducationAction = bundleProtectionEducationAction,
                lanesSearchEducationAction = lanesSearchEducationAction,
                goToFindTabAction = goToFindTabAction,
                retryCarrierPerfSummaryAction = retryCarrierPerfSummaryAction,
                type = type!!
            )
        }
    }

    companion object {
        /**
         * The returned builder starts with every payload null and the tag set to UNKNOWN, so
         * calling build() on it right away gives the same value as createUnknown().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from empty values, so each field begins with whatever the
         * stub produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload is passed through RandomUtil.nullableOf, and the tag comes from
         * RandomUtil.randomMemberOf. Nothing here ties the chosen tag to the payloads that end up
         * present.
         */
        @JvmStatic
        fun stub() = builder()
            .widenSourceRadiusCardAction(RandomUtil.nullableOf { WidenSourceRadiusCardAction.stub() })
            .savedLanesCardAction(RandomUtil.nullableOf { SavedLanesCardAction.stub() })
            .bundleProtectionEducationAction(RandomUtil.nullableOf { BundleProtectionEducationAction.stub() })
            .lanesSearchEducationAction(RandomUtil.nullableOf { DedicatedLanesLearnMoreAction.stub() })
            .goToFindTabAction(RandomUtil.nullableOf { GoToFindTabAction.stub() })
            .retryCarrierPerfSummaryAction(RandomUtil.nullableOf { RetryCarrierPerfSummaryAction.stub() })
            .type(RandomUtil.randomMemberOf(UpsellCardActionUnionType::class.java))
            .build()

        /**
         * Each create* factory sets its one payload together with the matching tag and leaves the
         * other five null. A null argument still yields that tag, but with no payload.
         */
        @JvmStatic
        fun createWidenSourceRadiusCardAction(widenSourceRadiusCardAction: WidenSourceRadiusCardAction?) : UpsellCardAction = UpsellCardAction(
            widenSourceRadiusCardAction = widenSourceRadiusCardAction,
            type = UpsellCardActionUnionType.WIDEN_SOURCE_RADIUS_CARD_ACTION
        )

        @JvmStatic
        fun createSavedLanesCardAction(savedLanesCardAction: SavedLanesCardAction?) : UpsellCardAction = UpsellCardAction(
            savedLanesCardAction = savedLanesCardAction,
            type = UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION
        )

        @JvmStatic
        fun createBundleProtectionEducationAction(bundleProtectionEducationAction: BundleProtectionEducationAction?) : UpsellCardAction = UpsellCardAction(
            bundleProtectionEducationAction = bundleProtectionEducationAction,
            type = UpsellCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION
        )

        @JvmStatic
        fun createLanesSearchEducationAction(lanesSearchEducationAction: DedicatedLanesLearnMoreAction?) : UpsellCardAction = UpsellCardAction(
            lanesSearchEducationAction = lanesSearchEducationAction,
            type = UpsellCardActionUnionType.LANES_SEARCH_EDUCATION_ACTION
        )

        @JvmStatic
        fun createGoToFindTabAction(goToFindTabAction: GoToFindTabAction?) : UpsellCardAction = UpsellCardAction(
            goToFindTabAction = goToFindTabAction,
            type = UpsellCardActionUnionType.GO_TO_FIND_TAB_ACTION
        )

        @JvmStatic
        fun createRetryCarrierPerfSummaryAction(retryCarrierPerfSummaryAction: RetryCarrierPerfSummaryAction?) : UpsellCardAction = UpsellCardAction(
            retryCarrierPerfSummaryAction = retryCarrierPerfSummaryAction,
            type = UpsellCardActionUnionType.RETRY_CARRIER_PERF_SUMMARY_ACTION
        )

        /**
         * Produces the same value as the no-argument constructor: every payload is null and the
         * tag is UNKNOWN.
         */
        @JvmStatic
        fun createUnknown() : UpsellCardAction = UpsellCardAction(
            type = UpsellCardActionUnionType.UNKNOWN
        )
    }
}
