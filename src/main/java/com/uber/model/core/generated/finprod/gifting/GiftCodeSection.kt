/*
 * Holds the gift code shown to a user, a copy button, a title and a list of redemption steps as an
 * immutable value with structural equality. A Builder collects fields one at a time and build()
 * freezes the step list into a Guava ImmutableList. toBuilder() and copy() derive new instances
 * from an existing one. The companion object gives an empty builder, plus stub() and
 * builderWithDefaults(), which fill fields through RandomUtil helpers.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every field is nullable and defaults to null, so GiftCodeSection() is a valid, fully empty
 * instance. Fields are read-only vals, but the class and its properties are open, so a subclass
 * can override them.
 */
@GsonSerializable(GiftCodeSection_GsonTypeAdapter::class)
open class GiftCodeSection(
    @get:JvmName("giftCode") open val giftCode: RichText? = null,
    @get:JvmName("copyCodeButton") open val copyCodeButton: CopyCodeButton? = null,
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("redemptionInstructions") open val redemptionInstructions: ImmutableList<IconTextItem>? = null
) {

    /**
     * The builder keeps redemptionInstructions as a plain List. It becomes an ImmutableList only in build(),
     * and a null list stays null rather than becoming empty.
     */
    open class Builder(
        private var giftCode: RichText? = null,
        private var copyCodeButton: CopyCodeButton? = null,
        private var title: RichText? = null,
        private var redemptionInstructions: List<IconTextItem>? = null
    ) {

        /**
         * Each setter returns this same builder through apply, so calls can chain. Passing null
         * clears a value set earlier.
         */
        open fun giftCode(giftCode: RichText?): Builder = apply {
            this.giftCode = giftCode
        }

        open fun copyCodeButton(copyCodeButton: CopyCodeButton?): Builder = apply {
            this.copyCodeButton = copyCodeButton
        }

        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        /**
         * The list is kept by reference and not copied here. Changes made to a mutable list after
         * this call but before build() show up in the built instance.
         */
        open fun redemptionInstructions(redemptionInstructions: List<IconTextItem>?): Builder = apply {
            this.redemptionInstructions = redemptionInstructions
        }

        open fun build(): GiftCodeSection {
            // ImmutableList.copyOf throws NullPointerException if the list holds a null element,
            // so build() fails on such a list.
            return GiftCodeSection(
                giftCode = giftCode,
                copyCodeButton = copyCodeButton,
                title = title,
                redemptionInstructions = redemptionInstructions?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * The stored ImmutableList is passed back as the builder's List. A round trip through
     * toBuilder().build() therefore runs it through ImmutableList.a again.
     */
    open fun toBuilder(): Builder {
        return Builder(
            giftCode = giftCode,
            copyCodeButton = copyCodeButton,
            title = title,
            redemptionInstructions = redemptionInstructions
        )
    }

    /**
     * The componentN functions let callers destructure, as in val (code, button, title, steps) =
     * section, following constructor order.
     */
    operator fun component1(): RichText? = giftCode

    operator fun component2(): CopyCodeButton? = copyCodeButton

    operator fun component3(): RichText? = title

    operator fun component4(): ImmutableList<IconTextItem>? = redemptionInstructions

    /**
     * Unlike the builder, copy takes an ImmutableList directly and passes it on without copying,
     * so both instances share the same list.
     */
    fun copy(
        giftCode: RichText? = this.giftCode,
        copyCodeButton: CopyCodeButton? = this.copyCodeButton,
        title: RichText? = this.title,
        redemptionInstructions: ImmutableList<IconTextItem>? = this.redemptionInstructions
    ): GiftCodeSection {
        return GiftCodeSection(giftCode, copyCodeButton, title, redemptionInstructions)
    }

    /**
     * The is-check accepts subclasses, so a subclass instance with equal fields compares equal.
     * The lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GiftCodeSection) {
            return false
        }
        if (giftCode != other.giftCode) {
            return false
        }
        if (copyCodeButton != other.copyCodeButton) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (redemptionInstructions != other.redemptionInstructions) {
            return false
        }
        return true
    }

    /**
     * A null field adds 0. With every field null the result is 0. With only giftCode set and its
     * hash equal to 1, the result is 31^3 = 29791. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        return (((giftCode?.hashCode() ?: 0) * 31
            + (copyCodeButton?.hashCode() ?: 0)) * 31
            + (title?.hashCode() ?: 0)) * 31 +
            (redemptionInstructions?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GiftCodeSection(giftCode=" + giftCode + ", copyCodeButton=" + copyCodeButton + ", title=" + title +
            ", redemptionInstructions=" + redemptionInstructions + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The values come from stub(), not fixed defaults. Use builder() for an all-null start.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftCodeSection {
            return GiftCodeSection(
                giftCode = RandomUtil.nullableOf { RichText.stub() },
                copyCodeButton = RandomUtil.nullableOf { CopyCodeButton.stub() },
                title = RandomUtil.nullableOf { RichText.stub() },
                redemptionInstructions = RandomUtil.nullableRandomListOf { IconTextItem.stub() }?.let {
                    ImmutableList.copyOf(it)
                }
            )
        }
    }
}
