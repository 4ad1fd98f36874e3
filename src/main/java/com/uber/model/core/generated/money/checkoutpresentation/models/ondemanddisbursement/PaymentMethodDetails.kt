/*
 * Holds the display fields for one payment method: a payment profile UUID, a title, a subtitle and
 * an actionable message, each of them optional. equals, hashCode, toString, toBuilder and copy all
 * read through the open accessors rather than the fields, so a subclass that overrides an accessor
 * changes each of them too. An instance never changes after construction. Changes go through copy,
 * or through toBuilder followed by build, and each of these makes a new instance. stub and
 * builderWithDefaults fill the fields through RandomUtil helpers.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/** Contains information of the payment method itself for display */
@GsonSerializable(PaymentMethodDetails_GsonTypeAdapter::class)
open class PaymentMethodDetails(
    /** the uuid of the payment profile */
    private val paymentProfileUUID: UUID? = null,
    /** title text of the payment method */
    private val title: StyledText? = null,
    /** subtitle text of the payment method */
    private val subtitle: StyledText? = null,
    /** actionable message of the payment profile */
    private val actionableMessage: ActionableMessage? = null
) {
    open fun paymentProfileUUID(): UUID? = paymentProfileUUID

    open fun title(): StyledText? = title

    open fun subtitle(): StyledText? = subtitle

    open fun actionableMessage(): ActionableMessage? = actionableMessage

    /**
     * Starts a builder from this instance's current values. Later builder changes never touch this
     * instance.
     */
    open fun toBuilder(): Builder = Builder(paymentProfileUUID(), title(), subtitle(), actionableMessage())

    fun component1(): UUID? = paymentProfileUUID()

    fun component2(): StyledText? = title()

    fun component3(): StyledText? = subtitle()

    fun component4(): ActionableMessage? = actionableMessage()

    /**
     * Each parameter defaults to the current value, so copy(title = t) keeps the other three
     * fields. The result is always a plain PaymentMethodDetails, even when copy is called on a
     * subclass.
     */
    fun copy(
        paymentProfileUUID: UUID? = paymentProfileUUID(),
        title: StyledText? = title(),
        subtitle: StyledText? = subtitle(),
        actionableMessage: ActionableMessage? = actionableMessage()
    ): PaymentMethodDetails = PaymentMethodDetails(paymentProfileUUID, title, subtitle, actionableMessage)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This is an is-check rather than an exact class match, so a subclass instance can equal a
        // base instance that holds the same four values.
        if (other !is PaymentMethodDetails) {
            return false
        }
        if (paymentProfileUUID() != other.paymentProfileUUID()) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (subtitle() != other.subtitle()) {
            return false
        }
        if (actionableMessage() != other.actionableMessage()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes as ((a*31 + b)*31 + c)*31 + d, with null counted as 0. For
        // example, if only the UUID is set and it hashes to 1, the result is 29791. Int overflow
        // wraps silently.
        return (((paymentProfileUUID()?.hashCode() ?: 0) * 31
                + (title()?.hashCode() ?: 0)) * 31 + (subtitle()?.hashCode() ?: 0)) * 31 +
                (actionableMessage()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Null fields print as the text null through string concatenation.
        return "PaymentMethodDetails(paymentProfileUUID=" + paymentProfileUUID() + ", title=" + title() +
                ", subtitle=" + subtitle() + ", actionableMessage=" + actionableMessage() + ")"
    }

    /** Builder for [PaymentMethodDetails]. */
    open class Builder(
        private var paymentProfileUUID: UUID? = null,
        private var title: StyledText? = null,
        private var subtitle: StyledText? = null,
        private var actionableMessage: ActionableMessage? = null
    ) {
        /**
         * Each setter changes this builder in place and returns it for chaining. Passing null
         * clears the field.
         */
        open fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun title(title: StyledText?): Builder = apply { this.title = title }
        open fun subtitle(subtitle: StyledText?): Builder = apply { this.subtitle = subtitle }
        open fun actionableMessage(actionableMessage: ActionableMessage?): Builder = apply { this.actionableMessage = actionableMessage }
        /**
         * Builds a new instance from the current values on each call, so the builder can be reused
         * and later builds see later setter calls.
         */
        open fun build(): PaymentMethodDetails =
            PaymentMethodDetails(
                    paymentProfileUUID = paymentProfileUUID, 
                    title = title, 
                    subtitle = subtitle, 
                    actionableMessage = actionableMessage)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Returns a builder pre-filled from a fresh stub, so callers only set the fields they
            // care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentMethodDetails {
            // run applies the four setters to one new builder, and build then turns it into the
            // result.
            return builder().run { 
                    paymentProfileUUID(RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
                    title(RandomUtil.nullableOf { StyledText.stub() })
                    subtitle(RandomUtil.nullableOf { StyledText.stub() })
                    actionableMessage(RandomUtil.nullableOf { ActionableMessage.stub() })
                }.build()
        }
    }

}
