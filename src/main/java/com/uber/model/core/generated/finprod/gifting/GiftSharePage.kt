/*
 * Immutable gift share page model with a nullable title, subtitle, content items, buttons, details
 * and info section, serialized through the Gson type adapter named in its annotation. The mutable
 * Builder collects values, and build() freezes the two lists into Guava ImmutableList instances.
 * toBuilder() goes the other way, so a page can be copied, edited and rebuilt. stub() fills every
 * field through RandomUtil, and builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GiftSharePage_GsonTypeAdapter::class)
data class GiftSharePage(
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("subTitle")
    val subTitle: RichText? = null,
    @get:JvmName("contents")
    val contents: ImmutableList<IconTextItem>? = null,
    @get:JvmName("buttons")
    val buttons: ImmutableList<ButtonItem>? = null,
    @get:JvmName("sharePageDetails")
    val sharePageDetails: SharePageDetails? = null,
    @get:JvmName("infoSection")
    val infoSection: InfoSection? = null
) {
    /**
     * Builder for [GiftSharePage].
     */
    class Builder (
        private var title: RichText? = null,
        private var subTitle: RichText? = null,
        private var contents: List<IconTextItem>? = null,
        private var buttons: List<ButtonItem>? = null,
        private var sharePageDetails: SharePageDetails? = null,
        private var infoSection: InfoSection? = null
    ) {
        /**
         * Each setter returns this Builder via apply, so calls chain. Passing null clears a field,
         * and fields never set stay null.
         */
        fun title(title: RichText?) = apply { this.title = title }
        fun subTitle(subTitle: RichText?) = apply { this.subTitle = subTitle }
        fun contents(contents: List<IconTextItem>?) = apply { this.contents = contents }
        fun buttons(buttons: List<ButtonItem>?) = apply { this.buttons = buttons }
        fun sharePageDetails(sharePageDetails: SharePageDetails?) = apply { this.sharePageDetails = sharePageDetails }
        fun infoSection(infoSection: InfoSection?) = apply { this.infoSection = infoSection }
        /**
         * Lists go through ImmutableList.copyOf, so later changes to the list handed to contents()
         * or buttons() do not reach the built page. A null list stays null rather than becoming
         * empty.
         */
        fun build(): GiftSharePage = GiftSharePage(
            title = title,
            subTitle = subTitle,
            contents = contents?.let { ImmutableList.copyOf(it) },
            buttons = buttons?.let { ImmutableList.copyOf(it) },
            sharePageDetails = sharePageDetails,
            infoSection = infoSection
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The Builder starts from stub() values instead of nulls, so any field not overwritten
         * keeps whatever stub() gave it.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftSharePage = GiftSharePage(
            title = RandomUtil.nullableOf(RichText.Companion::stub),
            subTitle = RandomUtil.nullableOf(RichText.Companion::stub),
            contents = RandomUtil.nullableRandomListOf(IconTextItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            buttons = RandomUtil.nullableRandomListOf(ButtonItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            sharePageDetails = RandomUtil.nullableOf(SharePageDetails.Companion::stub),
            infoSection = RandomUtil.nullableOf(InfoSection.Companion::stub)
        )

    }

    /**
     * Hands the current field values to a new Builder. This page is left unchanged, and build()
     * returns a separate instance.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        subTitle = subTitle,
        contents = contents,
        buttons = buttons,
        sharePageDetails = sharePageDetails,
        infoSection = infoSection
    )
}
