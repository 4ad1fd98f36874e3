/*
 * Holds the parts of a gift form as an immutable value with structural equality: a title, three
 * FormField inputs, a phone field, a preview button label and terms text. A Builder sets fields
 * one by one and build() passes every value straight into the constructor, with no copying or
 * checks. toBuilder() and copy() make altered instances from an existing one. The companion object
 * offers an empty builder, a random stub() and a builder seeded from that stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * All seven fields are nullable and default to null. message, recipient and sender share the
 * FormField type, so swapping them in a positional call still compiles. Only the order of the
 * arguments keeps them apart.
 */
@GsonSerializable(GiftFormSection_GsonTypeAdapter::class)
open class GiftFormSection(
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("message") open val message: FormField? = null,
    @get:JvmName("recipient") open val recipient: FormField? = null,
    @get:JvmName("sender") open val sender: FormField? = null,
    @get:JvmName("previewButtonTitle") open val previewButtonTitle: RichText? = null,
    @get:JvmName("recipientPhone") open val recipientPhone: PhoneFormField? = null,
    @get:JvmName("terms") open val terms: RichText? = null
) {

    /**
     * Holds the same seven fields as private vars. Instances built from one builder share
     * references to the field objects, since nothing is copied.
     */
    open class Builder(
        private var title: RichText? = null,
        private var message: FormField? = null,
        private var recipient: FormField? = null,
        private var sender: FormField? = null,
        private var previewButtonTitle: RichText? = null,
        private var recipientPhone: PhoneFormField? = null,
        private var terms: RichText? = null
    ) {

        /**
         * Each setter returns this builder through apply, so calls chain. Passing null clears a
         * value set earlier.
         */
        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun message(message: FormField?): Builder = apply {
            this.message = message
        }

        open fun recipient(recipient: FormField?): Builder = apply {
            this.recipient = recipient
        }

        open fun sender(sender: FormField?): Builder = apply {
            this.sender = sender
        }

        open fun previewButtonTitle(previewButtonTitle: RichText?): Builder = apply {
            this.previewButtonTitle = previewButtonTitle
        }

        open fun recipientPhone(recipientPhone: PhoneFormField?): Builder = apply {
            this.recipientPhone = recipientPhone
        }

        open fun terms(terms: RichText?): Builder = apply {
            this.terms = terms
        }

        /**
         * Named arguments tie each builder field to the matching constructor parameter, so
         * reordering the parameters cannot misplace values here.
         */
        open fun build(): GiftFormSection {
            return GiftFormSection(
                title = title,
                message = message,
                recipient = recipient,
                sender = sender,
                previewButtonTitle = previewButtonTitle,
                recipientPhone = recipientPhone,
                terms = terms
            )
        }
    }

    /**
     * Seeds a new builder with this instance's current references. Changing the builder does not
     * affect this instance.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title = title,
            message = message,
            recipient = recipient,
            sender = sender,
            previewButtonTitle = previewButtonTitle,
            recipientPhone = recipientPhone,
            terms = terms
        )
    }

    /**
     * Destructuring follows constructor order: title, message, recipient, sender,
     * previewButtonTitle, recipientPhone, terms.
     */
    operator fun component1(): RichText? = title

    operator fun component2(): FormField? = message

    operator fun component3(): FormField? = recipient

    operator fun component4(): FormField? = sender

    operator fun component5(): RichText? = previewButtonTitle

    operator fun component6(): PhoneFormField? = recipientPhone

    operator fun component7(): RichText? = terms

    fun copy(
        title: RichText? = this.title,
        message: FormField? = this.message,
        recipient: FormField? = this.recipient,
        sender: FormField? = this.sender,
        previewButtonTitle: RichText? = this.previewButtonTitle,
        recipientPhone: PhoneFormField? = this.recipientPhone,
        terms: RichText? = this.terms
    ): GiftFormSection {
        // This call is positional, so it depends on the constructor's parameter order, which
        // matters most for the three FormField arguments.
        return GiftFormSection(title, message, recipient, sender, previewButtonTitle, recipientPhone, terms)
    }

    /**
     * Fields compare in declaration order and the first mismatch returns false. The is-check also
     * lets a subclass instance with equal fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GiftFormSection) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (recipient != other.recipient) {
            return false
        }
        if (sender != other.sender) {
            return false
        }
        if (previewButtonTitle != other.previewButtonTitle) {
            return false
        }
        if (recipientPhone != other.recipientPhone) {
            return false
        }
        if (terms != other.terms) {
            return false
        }
        return true
    }

    /**
     * Each null field adds 0. With only terms set and hash 5, the result is 5. With only title set
     * and hash 1, the result is 31^6 = 887503681. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        return ((((((title?.hashCode() ?: 0) * 31 + (message?.hashCode() ?: 0))
            * 31 + (recipient?.hashCode() ?: 0)) * 31
            + (sender?.hashCode() ?: 0)) * 31
            + (previewButtonTitle?.hashCode() ?: 0)) * 31
            + (recipientPhone?.hashCode() ?: 0)) * 31 +
            (terms?.hashCode() ?: 0)
    }

    /**
     * String concatenation prints a null field as the text null.
     */
    override fun toString(): String {
        return "GiftFormSection(title=" + title + ", message=" + message + ", recipient=" + recipient +
            ", sender=" + sender + ", previewButtonTitle=" + previewButtonTitle + ", recipientPhone=" +
            recipientPhone + ", terms=" + terms + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftFormSection {
            // Each field gets its own RandomUtil.nullableOf call, so one field's result does not
            // depend on another's.
            return GiftFormSection(
                title = RandomUtil.nullableOf { RichText.stub() },
                message = RandomUtil.nullableOf { FormField.stub() },
                recipient = RandomUtil.nullableOf { FormField.stub() },
                sender = RandomUtil.nullableOf { FormField.stub() },
                previewButtonTitle = RandomUtil.nullableOf { RichText.stub() },
                recipientPhone = RandomUtil.nullableOf { PhoneFormField.stub() },
                terms = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
