/*
 * Holds the tip settings of an order as one immutable value: sixteen nullable fields covering tip
 * options, amount limits, display text, enum states and a modal payload. Instances come from the
 * constructor, from copy, or from a Builder whose build freezes the options list into an
 * ImmutableList. toBuilder goes the other way, so a value can be changed field by field and
 * rebuilt. equals, hashCode, toString and the componentN operators reproduce data-class behaviour
 * by hand over the same sixteen fields in the same order. The file-level suppression silences the
 * compiler's check against JvmName on open members, which every property getter here uses.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.eats_common

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount
import com.uber.model.core.generated.performance.dynamite.TipBaiterStatus
import com.uber.model.core.generated.performance.dynamite.TipEditActionType
import com.uber.model.core.generated.recognition.common.common.OrderType
import com.uber.model.core.internal.RandomUtil

/**
 * Gson handles this type through the named TipPayload_GsonTypeAdapter class. The class and all its
 * properties are open, and each getter has a JvmName, so Java callers read fields as options() or
 * isPreselected() rather than getOptions(). Every property defaults to null, so TipPayload() with
 * no arguments is a valid, fully empty value.
 */
@GsonSerializable(TipPayload_GsonTypeAdapter::class)
open class TipPayload(
    @get:JvmName("options") open val options: ImmutableList<TipOption>? = null,
    @get:JvmName("orderAmount") open val orderAmount: CurrencyAmount? = null,
    @get:JvmName("maxAmount") open val maxAmount: CurrencyAmount? = null,
    @get:JvmName("minAmount") open val minAmount: CurrencyAmount? = null,
    @get:JvmName("isPreselected") open val isPreselected: Boolean? = null,
    @get:JvmName("existingAmount") open val existingAmount: CurrencyAmount? = null,
    @get:JvmName("customTipOption") open val customTipOption: TipOption? = null,
    @get:JvmName("inlineTipMessage") open val inlineTipMessage: InlineTipMessage? = null,
    @get:JvmName("tipSubTitle") open val tipSubTitle: String? = null,
    @get:JvmName("noTipSubTitle") open val noTipSubTitle: String? = null,
    @get:JvmName("tipScreenType") open val tipScreenType: TipScreenType? = null,
    @get:JvmName("tipBaiterStatus") open val tipBaiterStatus: TipBaiterStatus? = null,
    @get:JvmName("tipEditActionType") open val tipEditActionType: TipEditActionType? = null,
    @get:JvmName("orderType") open val orderType: OrderType? = null,
    @get:JvmName("backgroundImageURL") open val backgroundImageURL: String? = null,
    @get:JvmName("tipModalPayload") open val tipModalPayload: TipModalPayload? = null
) {

    /**
     * Lists all sixteen fields in constructor order. Null fields print as null, and the options
     * list prints through its own toString.
     */
    override fun toString(): String {
        return "TipPayload(options=$options, orderAmount=$orderAmount, maxAmount=$maxAmount, minAmount=$minAmount, isPreselected=$isPreselected, existingAmount=$existingAmount, customTipOption=$customTipOption, inlineTipMessage=$inlineTipMessage, tipSubTitle=$tipSubTitle, noTipSubTitle=$noTipSubTitle, tipScreenType=$tipScreenType, tipBaiterStatus=$tipBaiterStatus, tipEditActionType=$tipEditActionType, orderType=$orderType, backgroundImageURL=$backgroundImageURL, tipModalPayload=$tipModalPayload)"
    }

    /**
     * Compares the payloads field by field using Kotlin ==, which treats two nulls as equal and
     * otherwise delegates to each field's equals. Because the check is o !is TipPayload, an
     * instance of an open subclass compares equal from this side when all sixteen fields match.
     */
    override fun equals(o: Any?): Boolean {
        // A same-reference match returns before any field is compared.
        if (o === this) {
            return true
        }

        if (o !is TipPayload) {
            return false
        }

        // options is an ImmutableList, so this compares the elements in order rather than the list
        // identity.
        if ((options != o.options)) {
            return false
        }

        if ((orderAmount != o.orderAmount)) {
            return false
        }

        if ((maxAmount != o.maxAmount)) {
            return false
        }

        if ((minAmount != o.minAmount)) {
            return false
        }

        if ((isPreselected != o.isPreselected)) {
            return false
        }

        if ((existingAmount != o.existingAmount)) {
            return false
        }

        if ((customTipOption != o.customTipOption)) {
            return false
        }

        if ((inlineTipMessage != o.inlineTipMessage)) {
            return false
        }

        if ((tipSubTitle != o.tipSubTitle)) {
            return false
        }

        if ((noTipSubTitle != o.noTipSubTitle)) {
            return false
        }

        if ((tipScreenType != o.tipScreenType)) {
            return false
        }

        if ((tipBaiterStatus != o.tipBaiterStatus)) {
            return false
        }

        if ((tipEditActionType != o.tipEditActionType)) {
            return false
        }

        if ((orderType != o.orderType)) {
            return false
        }

        if ((backgroundImageURL != o.backgroundImageURL)) {
            return false
        }

        // The last field is returned directly instead of through another if, so reaching a true
        // result here means all sixteen fields matched.
        return (tipModalPayload == o.tipModalPayload)

    }

    /**
     * Combines the same sixteen fields as equals with the usual multiply-by-31 scheme, so equal
     * payloads hash equal. Each nullable field's hashCode() resolves to Kotlin's Any?.hashCode()
     * extension, which yields 0 for null. An all-null payload therefore hashes to 0, since 0 * 31
     * + 0 stays 0 at every step. Overflow simply wraps in Int arithmetic.
     */
    override fun hashCode(): Int {
        // The hash is seeded with options rather than a constant. Field order matters here:
        // swapping two lines would change almost every hash value.
        var result = options.hashCode()
        result = (result * 31) + orderAmount.hashCode()
        result = (result * 31) + maxAmount.hashCode()
        result = (result * 31) + minAmount.hashCode()
        result = (result * 31) + isPreselected.hashCode()
        result = (result * 31) + existingAmount.hashCode()
        result = (result * 31) + customTipOption.hashCode()
        result = (result * 31) + inlineTipMessage.hashCode()
        result = (result * 31) + tipSubTitle.hashCode()
        result = (result * 31) + noTipSubTitle.hashCode()
        result = (result * 31) + tipScreenType.hashCode()
        result = (result * 31) + tipBaiterStatus.hashCode()
        result = (result * 31) + tipEditActionType.hashCode()
        result = (result * 31) + orderType.hashCode()
        result = (result * 31) + backgroundImageURL.hashCode()
        result = (result * 31) + tipModalPayload.hashCode()
        return result
    }

    /**
     * Opens a Builder preloaded with this instance's current values, so a caller can change a few
     * fields and then call build. options is passed as the ImmutableList itself, and build runs it
     * through ImmutableList.copyOf once more.
     */
    open fun toBuilder(): Builder = Builder(
        options,
        orderAmount,
        maxAmount,
        minAmount,
        isPreselected,
        existingAmount,
        customTipOption,
        inlineTipMessage,
        tipSubTitle,
        noTipSubTitle,
        tipScreenType,
        tipBaiterStatus,
        tipEditActionType,
        orderType,
        backgroundImageURL,
        tipModalPayload
    )

    /**
     * The componentN operators give destructuring in constructor order. For example, val (options,
     * orderAmount) = payload reads fields one and two. Renumbering or reordering them would change
     * what existing destructuring declarations receive.
     */
    operator fun component1(): ImmutableList<TipOption>? = options

    operator fun component2(): CurrencyAmount? = orderAmount

    operator fun component3(): CurrencyAmount? = maxAmount

    operator fun component4(): CurrencyAmount? = minAmount

    operator fun component5(): Boolean? = isPreselected

    operator fun component6(): CurrencyAmount? = existingAmount

    operator fun component7(): TipOption? = customTipOption

    operator fun component8(): InlineTipMessage? = inlineTipMessage

    operator fun component9(): String? = tipSubTitle

    operator fun component10(): String? = noTipSubTitle

    operator fun component11(): TipScreenType? = tipScreenType

    operator fun component12(): TipBaiterStatus? = tipBaiterStatus

    operator fun component13(): TipEditActionType? = tipEditActionType

    operator fun component14(): OrderType? = orderType

    operator fun component15(): String? = backgroundImageURL

    operator fun component16(): TipModalPayload? = tipModalPayload

    /**
     * Mirrors data-class copy: every parameter defaults to the current value, so copy(tipSubTitle
     * = null) keeps fifteen fields and clears one. The options list is passed through as is,
     * without the ImmutableList.copyOf step that Builder.build applies.
     */
    fun copy(
        options: ImmutableList<TipOption>? = this.options,
        orderAmount: CurrencyAmount? = this.orderAmount,
        maxAmount: CurrencyAmount? = this.maxAmount,
        minAmount: CurrencyAmount? = this.minAmount,
        isPreselected: Boolean? = this.isPreselected,
        existingAmount: CurrencyAmount? = this.existingAmount,
        customTipOption: TipOption? = this.customTipOption,
        inlineTipMessage: InlineTipMessage? = this.inlineTipMessage,
        tipSubTitle: String? = this.tipSubTitle,
        noTipSubTitle: String? = this.noTipSubTitle,
        tipScreenType: TipScreenType? = this.tipScreenType,
        tipBaiterStatus: TipBaiterStatus? = this.tipBaiterStatus,
        tipEditActionType: TipEditActionType? = this.tipEditActionType,
        orderType: OrderType? = this.orderType,
        backgroundImageURL: String? = this.backgroundImageURL,
        tipModalPayload: TipModalPayload? = this.tipModalPayload
    ): TipPayload = TipPayload(
        options,
        orderAmount,
        maxAmount,
        minAmount,
        isPreselected,
        existingAmount,
        customTipOption,
        inlineTipMessage,
        tipSubTitle,
        noTipSubTitle,
        tipScreenType,
        tipBaiterStatus,
        tipEditActionType,
        orderType,
        backgroundImageURL,
        tipModalPayload
    )

    /**
     * A mutable collector of the same sixteen fields, each starting null unless seeded by
     * toBuilder or builderWithDefaults. options is held as a plain List so callers can pass any
     * list, and build turns it into an ImmutableList.
     */
    open class Builder (
        private var options: List<TipOption>? = null,
        private var orderAmount: CurrencyAmount? = null,
        private var maxAmount: CurrencyAmount? = null,
        private var minAmount: CurrencyAmount? = null,
        private var isPreselected: Boolean? = null,
        private var existingAmount: CurrencyAmount? = null,
        private var customTipOption: TipOption? = null,
        private var inlineTipMessage: InlineTipMessage? = null,
        private var tipSubTitle: String? = null,
        private var noTipSubTitle: String? = null,
        private var tipScreenType: TipScreenType? = null,
        private var tipBaiterStatus: TipBaiterStatus? = null,
        private var tipEditActionType: TipEditActionType? = null,
        private var orderType: OrderType? = null,
        private var backgroundImageURL: String? = null,
        private var tipModalPayload: TipModalPayload? = null
    ) {

        // Each setter stores its argument, including null to clear a field, and returns this same
        // Builder through apply. Calls therefore chain, as in
        // builder().options(list).orderAmount(amount).build().
        open fun options(options: List<TipOption>?): Builder = apply { this.options = options }

        open fun orderAmount(orderAmount: CurrencyAmount?): Builder = apply { this.orderAmount = orderAmount }

        open fun maxAmount(maxAmount: CurrencyAmount?): Builder = apply { this.maxAmount = maxAmount }

        open fun minAmount(minAmount: CurrencyAmount?): Builder = apply { this.minAmount = minAmount }

        open fun isPreselected(isPreselected: Boolean?): Builder = apply { this.isPreselected = isPreselected }

        open fun existingAmount(existingAmount: CurrencyAmount?): Builder = apply { this.existingAmount = existingAmount }

        open fun customTipOption(customTipOption: TipOption?): Builder = apply { this.customTipOption = customTipOption }

        open fun inlineTipMessage(inlineTipMessage: InlineTipMessage?): Builder = apply { this.inlineTipMessage = inlineTipMessage }

        open fun tipSubTitle(tipSubTitle: String?): Builder = apply { this.tipSubTitle = tipSubTitle }

        open fun noTipSubTitle(noTipSubTitle: String?): Builder = apply { this.noTipSubTitle = noTipSubTitle }

        open fun tipScreenType(tipScreenType: TipScreenType?): Builder = apply { this.tipScreenType = tipScreenType }

        open fun tipBaiterStatus(tipBaiterStatus: TipBaiterStatus?): Builder = apply { this.tipBaiterStatus = tipBaiterStatus }

        open fun tipEditActionType(tipEditActionType: TipEditActionType?): Builder = apply { this.tipEditActionType = tipEditActionType }

        open fun orderType(orderType: OrderType?): Builder = apply { this.orderType = orderType }

        open fun backgroundImageURL(backgroundImageURL: String?): Builder = apply { this.backgroundImageURL = backgroundImageURL }

        open fun tipModalPayload(tipModalPayload: TipModalPayload?): Builder = apply { this.tipModalPayload = tipModalPayload }

        // Snapshots every field into locals and builds a new TipPayload. The Builder stays usable
        // afterwards, and later setter calls do not affect payloads already built.
        open fun build(): TipPayload {
            // Copies the list so that later changes to the caller's mutable list cannot reach the
            // built payload. A null list stays null, while ImmutableList.copyOf rejects null
            // elements with a NullPointerException.
            val options = this.options?.let { ImmutableList.copyOf(it) }
            val orderAmount = this.orderAmount
            val maxAmount = this.maxAmount
            val minAmount = this.minAmount
            val isPreselected = this.isPreselected
            val existingAmount = this.existingAmount
            val customTipOption = this.customTipOption
            val inlineTipMessage = this.inlineTipMessage
            val tipSubTitle = this.tipSubTitle
            val noTipSubTitle = this.noTipSubTitle
            val tipScreenType = this.tipScreenType
            val tipBaiterStatus = this.tipBaiterStatus
            val tipEditActionType = this.tipEditActionType
            val orderType = this.orderType
            val backgroundImageURL = this.backgroundImageURL
            val tipModalPayload = this.tipModalPayload
            return TipPayload(
                options = options,
                orderAmount = orderAmount,
                maxAmount = maxAmount,
                minAmount = minAmount,
                isPreselected = isPreselected,
                existingAmount = existingAmount,
                customTipOption = customTipOption,
                inlineTipMessage = inlineTipMessage,
                tipSubTitle = tipSubTitle,
                noTipSubTitle = noTipSubTitle,
                tipScreenType = tipScreenType,
                tipBaiterStatus = tipBaiterStatus,
                tipEditActionType = tipEditActionType,
                orderType = orderType,
                backgroundImageURL = backgroundImageURL,
                tipModalPayload = tipModalPayload
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder(), which starts with every field null, this starts from the field values
         * of a newly made stub(). A fresh stub is created on each call, and the caller then
         * overrides whichever fields it needs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field through a RandomUtil helper; nested types are built by their own stub
         * methods, and enum-typed fields pass their enum class to RandomUtil. The options result
         * is copied into an ImmutableList only when it is non-null, which matches the nullable
         * field type.
         */
        @JvmStatic
        fun stub(): TipPayload = TipPayload(
            options = RandomUtil.nullableRandomListOf { TipOption.stub() }?.let { ImmutableList.copyOf(it) },
            orderAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            maxAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            minAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            isPreselected = RandomUtil.nullableRandomBoolean(),
            existingAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
            customTipOption = RandomUtil.nullableOf { TipOption.stub() },
            inlineTipMessage = RandomUtil.nullableOf { InlineTipMessage.stub() },
            tipSubTitle = RandomUtil.nullableRandomString(),
            noTipSubTitle = RandomUtil.nullableRandomString(),
            tipScreenType = RandomUtil.nullableRandomMemberOf(TipScreenType::class.java),
            tipBaiterStatus = RandomUtil.nullableRandomMemberOf(TipBaiterStatus::class.java),
            tipEditActionType = RandomUtil.nullableRandomMemberOf(TipEditActionType::class.java),
            orderType = RandomUtil.nullableRandomMemberOf(OrderType::class.java),
            backgroundImageURL = RandomUtil.nullableRandomString(),
            tipModalPayload = RandomUtil.nullableOf { TipModalPayload.stub() }
        )
    }
}
