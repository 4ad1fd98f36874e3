/*
 * Holds the response model for a customize-gift page, in which every section (title texts,
 * purchase, form, gift view, bottom buttons, card select, preferences) is optional and defaults to
 * null. Instances are immutable and have value semantics. The class itself provides copy,
 * destructuring, equals, hashCode and toString. To change a response, call toBuilder, call setters
 * on the mutable Builder, then call build. build turns the bottom-button list into an
 * ImmutableList. The companion gives Java-friendly entry points: an empty builder, a random stub
 * for tests, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.gifting

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.gifting.ButtonItem
import com.uber.model.core.generated.finprod.gifting.GiftCardSelectSection
import com.uber.model.core.generated.finprod.gifting.GiftFormSection
import com.uber.model.core.generated.finprod.gifting.GiftPreferenceSection
import com.uber.model.core.generated.finprod.gifting.GiftView
import com.uber.model.core.generated.finprod.gifting.PurchaseSection
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCustomizeGiftPageResponse_GsonTypeAdapter::class)
open class GetCustomizeGiftPageResponse(
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("changeButtonTitle") open val changeButtonTitle: RichText? = null,
    @get:JvmName("purchaseSection") open val purchaseSection: PurchaseSection? = null,
    @get:JvmName("giftFormSection") open val giftFormSection: GiftFormSection? = null,
    @get:JvmName("giftView") open val giftView: GiftView? = null,
    @get:JvmName("bottomButtons") open val bottomButtons: ImmutableList<ButtonItem>? = null,
    @get:JvmName("giftCardSelectSection") open val giftCardSelectSection: GiftCardSelectSection? = null,
    @get:JvmName("giftPreferenceSection") open val giftPreferenceSection: GiftPreferenceSection? = null
) {
    /**
     * Seeds a Builder with the current field values as they are, so a builder round trip with no
     * setter calls gives an equal response.
     */
    open fun toBuilder(): Builder =
        Builder(
            title = title,
            changeButtonTitle = changeButtonTitle,
            purchaseSection = purchaseSection,
            giftFormSection = giftFormSection,
            giftView = giftView,
            bottomButtons = bottomButtons,
            giftCardSelectSection = giftCardSelectSection,
            giftPreferenceSection = giftPreferenceSection
        )

    /**
     * The componentN operators follow constructor order, so destructuring such as val (title,
     * changeButtonTitle) = response works as it does on a data class.
     */
    operator fun component1(): RichText? = title

    operator fun component2(): RichText? = changeButtonTitle

    operator fun component3(): PurchaseSection? = purchaseSection

    operator fun component4(): GiftFormSection? = giftFormSection

    operator fun component5(): GiftView? = giftView

    operator fun component6(): ImmutableList<ButtonItem>? = bottomButtons

    operator fun component7(): GiftCardSelectSection? = giftCardSelectSection

    operator fun component8(): GiftPreferenceSection? = giftPreferenceSection

    /**
     * copy passes the unchanged field references straight into the constructor. It always returns
     * the base type, even when called on a subclass instance.
     */
    fun copy(
        title: RichText? = this.title,
        changeButtonTitle: RichText? = this.changeButtonTitle,
        purchaseSection: PurchaseSection? = this.purchaseSection,
        giftFormSection: GiftFormSection? = this.giftFormSection,
        giftView: GiftView? = this.giftView,
        bottomButtons: ImmutableList<ButtonItem>? = this.bottomButtons,
        giftCardSelectSection: GiftCardSelectSection? = this.giftCardSelectSection,
        giftPreferenceSection: GiftPreferenceSection? = this.giftPreferenceSection
    ): GetCustomizeGiftPageResponse =
        GetCustomizeGiftPageResponse(
            title,
            changeButtonTitle,
            purchaseSection,
            giftFormSection,
            giftView,
            bottomButtons,
            giftCardSelectSection,
            giftPreferenceSection
        )

    /**
     * Compares all eight fields with ==, so null fields match only null. Two bottom-button lists
     * are equal when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check accepts subclasses, so a subclass instance with equal fields equals a base
        // instance.
        if (other !is GetCustomizeGiftPageResponse) return false
        if (title != other.title) return false
        if (changeButtonTitle != other.changeButtonTitle) return false
        if (purchaseSection != other.purchaseSection) return false
        if (giftFormSection != other.giftFormSection) return false
        if (giftView != other.giftView) return false
        if (bottomButtons != other.bottomButtons) return false
        if (giftCardSelectSection != other.giftCardSelectSection) return false
        if (giftPreferenceSection != other.giftPreferenceSection) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null as 0. With only
     * giftCardSelectSection set (hash 5), the result is 5*31 = 155. With only
     * giftPreferenceSection set (hash 5), it is 5. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = result * 31 + (changeButtonTitle?.hashCode() ?: 0)
        result = result * 31 + (purchaseSection?.hashCode() ?: 0)
        result = result * 31 + (giftFormSection?.hashCode() ?: 0)
        result = result * 31 + (giftView?.hashCode() ?: 0)
        result = result * 31 + (bottomButtons?.hashCode() ?: 0)
        result = result * 31 + (giftCardSelectSection?.hashCode() ?: 0)
        result = result * 31 + (giftPreferenceSection?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, with nulls printed as null, in the same order as the constructor.
     */
    override fun toString(): String =
        "GetCustomizeGiftPageResponse(title=$title, changeButtonTitle=$changeButtonTitle" +
            ", purchaseSection=$purchaseSection, giftFormSection=$giftFormSection, giftView=$giftView" +
            ", bottomButtons=$bottomButtons, giftCardSelectSection=$giftCardSelectSection" +
            ", giftPreferenceSection=$giftPreferenceSection)"

    /**
     * Mutable and not thread-confined by design. Each setter replaces one field and returns this
     * same builder, so calls can be chained and the last value set wins.
     */
    open class Builder(
        private var title: RichText? = null,
        private var changeButtonTitle: RichText? = null,
        private var purchaseSection: PurchaseSection? = null,
        private var giftFormSection: GiftFormSection? = null,
        private var giftView: GiftView? = null,
        private var bottomButtons: List<ButtonItem>? = null,
        private var giftCardSelectSection: GiftCardSelectSection? = null,
        private var giftPreferenceSection: GiftPreferenceSection? = null
    ) {
        open fun title(title: RichText?): Builder = apply { this.title = title }
        open fun changeButtonTitle(changeButtonTitle: RichText?): Builder = apply { this.changeButtonTitle = changeButtonTitle }
        open fun purchaseSection(purchaseSection: PurchaseSection?): Builder = apply { this.purchaseSection = purchaseSection }
        open fun giftFormSection(giftFormSection: GiftFormSection?): Builder = apply { this.giftFormSection = giftFormSection }
        open fun giftView(giftView: GiftView?): Builder = apply { this.giftView = giftView }
        /**
         * Accepts any List, including a mutable one. The conversion to ImmutableList happens only
         * in build.
         */
        open fun bottomButtons(bottomButtons: List<ButtonItem>?): Builder = apply { this.bottomButtons = bottomButtons }
        open fun giftCardSelectSection(giftCardSelectSection: GiftCardSelectSection?): Builder = apply { this.giftCardSelectSection = giftCardSelectSection }
        open fun giftPreferenceSection(giftPreferenceSection: GiftPreferenceSection?): Builder = apply { this.giftPreferenceSection = giftPreferenceSection }
        /**
         * Copies bottomButtons through ImmutableList.copyOf, so the response always holds an
         * ImmutableList. A list that contains a null element makes Guava throw
         * NullPointerException here. A null list stays null.
         */
        open fun build(): GetCustomizeGiftPageResponse =
            GetCustomizeGiftPageResponse(
                title = title,
                changeButtonTitle = changeButtonTitle,
                purchaseSection = purchaseSection,
                giftFormSection = giftFormSection,
                giftView = giftView,
                bottomButtons = bottomButtons?.let { ImmutableList.copyOf(it) },
                giftCardSelectSection = giftCardSelectSection,
                giftPreferenceSection = giftPreferenceSection
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a stub rather than from nulls, so the fields set on the returned builder
         * vary from call to call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Creates an instance whose fields are random values or null. */
        @JvmStatic
        fun stub(): GetCustomizeGiftPageResponse =
            GetCustomizeGiftPageResponse(
                title = RandomUtil.nullableOf { RichText.stub() },
                changeButtonTitle = RandomUtil.nullableOf { RichText.stub() },
                purchaseSection = RandomUtil.nullableOf { PurchaseSection.stub() },
                giftFormSection = RandomUtil.nullableOf { GiftFormSection.stub() },
                giftView = RandomUtil.nullableOf { GiftView.stub() },
                bottomButtons = RandomUtil.nullableRandomListOf { ButtonItem.stub() }?.let { ImmutableList.copyOf(it) },
                giftCardSelectSection = RandomUtil.nullableOf { GiftCardSelectSection.stub() },
                giftPreferenceSection = RandomUtil.nullableOf { GiftPreferenceSection.stub() }
            )
    }
}
