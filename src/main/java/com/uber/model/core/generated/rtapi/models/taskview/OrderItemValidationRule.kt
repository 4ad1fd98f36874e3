/*
 * Holds one validation rule for an order item: an identifier, a pattern string, two flags, a
 * rich-text feedback message and a feedback type, each nullable and null by default. Instances
 * come from the constructor, from copy, or from Builder, whose build passes its six fields
 * straight to the constructor; toBuilder goes the other way, so toBuilder().build() gives an equal
 * instance. equals, hashCode, toString and component1 to component6 all use the same six
 * properties in declaration order, giving data-class behaviour while the class stays open. The
 * file-level suppression lets @JvmName sit on open property getters, so Java sees id() rather than
 * getId().
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemValidationRule_GsonTypeAdapter::class)
open class OrderItemValidationRule(

    @get:JvmName("id")
    open val id: OrderItemValidationRuleID? = null,

    @get:JvmName("regex")
    open val regex: String? = null,

    @get:JvmName("isActionEnabled")
    open val isActionEnabled: Boolean? = null,

    @get:JvmName("shouldDisplayBottomSheet")
    open val shouldDisplayBottomSheet: Boolean? = null,

    @get:JvmName("feedbackMessage")
    open val feedbackMessage: RichText? = null,

    @get:JvmName("feedbackType")
    open val feedbackType: OrderItemValidationRuleFeedbackType? = null

) {

    /**
     * Seeds a new Builder with this instance's current values; because the properties are vals,
     * later builder changes never alter this instance.
     */
    open fun toBuilder() =
        Builder(
            id = id,
            regex = regex,
            isActionEnabled = isActionEnabled,
            shouldDisplayBottomSheet = shouldDisplayBottomSheet,
            feedbackMessage = feedbackMessage,
            feedbackType = feedbackType
        )

    /**
     * These operators allow destructuring such as val (id, regex) = rule, and their order must
     * stay in step with the constructor parameter order.
     */
    operator fun component1() = id

    operator fun component2() = regex

    operator fun component3() = isActionEnabled

    operator fun component4() = shouldDisplayBottomSheet

    operator fun component5() = feedbackMessage

    operator fun component6() = feedbackType

    /**
     * Each default is the current value, so only the named arguments change; the other references,
     * including feedbackMessage, are shared with the new instance rather than duplicated.
     */
    fun copy(
        id: OrderItemValidationRuleID? = this.id,
        regex: String? = this.regex,
        isActionEnabled: Boolean? = this.isActionEnabled,
        shouldDisplayBottomSheet: Boolean? = this.shouldDisplayBottomSheet,
        feedbackMessage: RichText? = this.feedbackMessage,
        feedbackType: OrderItemValidationRuleFeedbackType? = this.feedbackType
    ): OrderItemValidationRule =
        OrderItemValidationRule(id, regex, isActionEnabled, shouldDisplayBottomSheet, feedbackMessage, feedbackType)

    /**
     * The is check accepts subclass instances too, so a subclass with matching properties compares
     * equal to a base instance; == on each nullable property treats null as equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderItemValidationRule) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (regex != other.regex) {
            return false
        }
        if (isActionEnabled != other.isActionEnabled) {
            return false
        }
        if (shouldDisplayBottomSheet != other.shouldDisplayBottomSheet) {
            return false
        }
        if (feedbackMessage != other.feedbackMessage) {
            return false
        }
        return feedbackType == other.feedbackType
    }

    /**
     * Uses a base-31 polynomial in which a null property contributes 0 and Int overflow wraps
     * silently; with everything null the result is 0, and with only regex set to hash h it is h
     * times 31 to the fourth, or h times 923521.
     */
    override fun hashCode(): Int {
        return (((((id?.hashCode() ?: 0) * 31 + (regex?.hashCode() ?: 0)) * 31 +
            (isActionEnabled?.hashCode() ?: 0)) * 31 +
            (shouldDisplayBottomSheet?.hashCode() ?: 0)) * 31 +
            (feedbackMessage?.hashCode() ?: 0)) * 31 +
            (feedbackType?.hashCode() ?: 0)
    }

    /**
     * Nested values such as feedbackMessage are rendered by their own toString.
     */
    override fun toString(): String {
        return "OrderItemValidationRule(id=$id, regex=$regex, isActionEnabled=$isActionEnabled" +
            ", shouldDisplayBottomSheet=$shouldDisplayBottomSheet, feedbackMessage=$feedbackMessage" +
            ", feedbackType=$feedbackType)"
    }

    /**
     * The internal constructor means code outside this module gets a Builder only through
     * builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor(
        private var id: OrderItemValidationRuleID? = null,
        private var regex: String? = null,
        private var isActionEnabled: Boolean? = null,
        private var shouldDisplayBottomSheet: Boolean? = null,
        private var feedbackMessage: RichText? = null,
        private var feedbackType: OrderItemValidationRuleFeedbackType? = null
    ) {

        /**
         * Every setter mutates this builder and returns it for chaining, and passing null clears
         * the field.
         */
        open fun id(id: OrderItemValidationRuleID?): Builder = apply { this.id = id }

        open fun regex(regex: String?): Builder = apply { this.regex = regex }

        open fun isActionEnabled(isActionEnabled: Boolean?): Builder = apply { this.isActionEnabled = isActionEnabled }

        open fun shouldDisplayBottomSheet(shouldDisplayBottomSheet: Boolean?): Builder = apply { this.shouldDisplayBottomSheet = shouldDisplayBottomSheet }

        open fun feedbackMessage(feedbackMessage: RichText?): Builder = apply { this.feedbackMessage = feedbackMessage }

        open fun feedbackType(feedbackType: OrderItemValidationRuleFeedbackType?): Builder = apply { this.feedbackType = feedbackType }

        /**
         * No field is checked, so an all-null rule is accepted; each call returns a new instance
         * from the builder's current state, so one builder can produce several rules.
         */
        open fun build(): OrderItemValidationRule {
            return OrderItemValidationRule(
                id = id,
                regex = regex,
                isActionEnabled = isActionEnabled,
                shouldDisplayBottomSheet = shouldDisplayBottomSheet,
                feedbackMessage = feedbackMessage,
                feedbackType = feedbackType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the builder's initial values are random and may be null,
         * differing between calls, rather than fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Creates an instance filled with random, possibly null, values.
         */
        @JvmStatic
        fun stub() =
            OrderItemValidationRule(
                id = RandomUtil.nullableRandomStringTypedef(OrderItemValidationRuleID::wrap),
                regex = RandomUtil.nullableRandomString(),
                isActionEnabled = RandomUtil.nullableRandomBoolean(),
                shouldDisplayBottomSheet = RandomUtil.nullableRandomBoolean(),
                feedbackMessage = RandomUtil.nullableOf(RichText::stub),
                feedbackType = RandomUtil.nullableRandomMemberOf(OrderItemValidationRuleFeedbackType::class.java)
            )
    }
}
